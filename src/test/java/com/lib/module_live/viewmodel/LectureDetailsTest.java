/*
 * A Robolectric test of the course detail view model. It attaches a view whose callbacks do
 * nothing, asks for course "lc01", and waits for classRoomEntity to be set. It then checks the
 * course's name, its introduction (which stays an HTML string) and the name of the first video in
 * its catalogue.
 */
package com.lib.module_live.viewmodel;

import static org.junit.Assert.assertEquals;

import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.entity.ClassRoomEntity;
import com.renmerio.basemodule.activity.IBaseView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * The lecture hall's course detail (/savvy/chips/lecture_details): the course, its introduction and its catalogue
 * of videos load from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureDetailsTest {

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
    }

    @Test
    public void theCourseLoadsWithItsIntroductionAndCatalogue() throws Exception {
        LectureDetailsViewModel viewModel = new LectureDetailsViewModel();
        // Every callback here is empty, so the test learns the result only through
        // classRoomEntity.
        viewModel.attachUi(new IBaseView() {
            @Override
            public void showLoading() {
            }

            @Override
            public void showEmpty() {
            }

            @Override
            public void showFailure(int code, String msg) {
            }

            @Override
            public void showContent() {
            }
        });
        viewModel.getDetails("lc01");
        // The loaded course is read only after this wait, so the assertions below never see a null
        // value.
        StartTestSupport.await(() -> viewModel.classRoomEntity.getValue() != null);

        ClassRoomEntity course = viewModel.classRoomEntity.getValue();
        assertEquals("创业财税必修课", course.getCourseName());
        assertEquals("<p>创业财税必修课：课程介绍。</p>", course.getCourseDesc());
        assertEquals("第1节 入门", course.getCourseVideos().get(0).getVideoName());
    }
}
