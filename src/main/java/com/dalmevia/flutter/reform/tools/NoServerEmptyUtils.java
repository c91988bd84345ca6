/*
 * Builds the empty-state view a RecyclerView shows when no service is found, choosing between a
 * phone-and-code form for guests and a one-tap form for logged-in users. The guest form asks the
 * view model for an SMS code, runs a 60-second countdown on the code button, then submits phone
 * and code through checkCode. The logged-in form shows a masked phone and calls checkCodeLogin
 * directly. The countdown's Disposable is shared by the countdown, the successful submit and
 * checkAndStopTime, so only one timer runs at a time. setViewModel must be called before any
 * click, because every handler dereferences viewModel.
 */
package com.dalmevia.flutter.reform.tools;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.routerbase.ImServiceHelper;
import com.renmerio.lib_common.utils.CpsStringHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.RoomUtil;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.NoServerBean;
import com.dalmevia.flutter.reform.databinding.FragmentClassifyNoServerLoginBinding;
import com.dalmevia.flutter.reform.databinding.FragmentClassifyNoServerNoLoginBinding;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.NoServerViewModel;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.StringUtils;

import java.util.concurrent.TimeUnit;

public class NoServerEmptyUtils {

    NoServerBean noServerBean;

    /**
     * Handle to the running countdown; null until the first code request succeeds.
     */
    Disposable disposable;

    NoServerViewModel viewModel;

    public void setViewModel(NoServerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public NoServerEmptyUtils(NoServerBean noServerBean) {
        this.noServerBean = noServerBean;
    }

    /**
     * Login state is read once, when the view is built, so a view built for a guest keeps the
     * guest form until it is rebuilt.
     */
    public View getNoServerEmptyView(RecyclerView recycle) {
        if (CpsUserHelper.isLogin()) {
            return getLoginNoServer(recycle);
        } else {
            return getNoServer(recycle);
        }
    }

    private View getNoServer(RecyclerView recycle) {
        // The view is inflated with the RecyclerView as parent but not attached (attachToRoot
        // false), so the caller decides where it goes.
        View inflate = LayoutInflater.from(recycle.getContext()).inflate(R.layout.fragment_classify_no_server_no_login, recycle, false);
        FragmentClassifyNoServerNoLoginBinding binding = DataBindingUtil.bind(inflate);
        binding.setNoServerBean(noServerBean);

        binding.tvGetCode.setOnClickListener(view -> {
            // The keyboard is hidden before validating so toasts and the loading state are not
            // covered by it.
            RoomUtil.hideSoftKeyboard(ActivityUtils.getTopActivity());
            if (CpsStringHelper.isMobileNO(binding.editPhone.getText().toString())) {
                viewModel.showLoading.postValue(true);
                viewModel.getCode(binding.editPhone.getText().toString(), new ViewModelHttpObserver<String>(viewModel) {
                    @Override
                    protected void onSuccess(String s) {
                        //使用定时器监听验证码时间
                        checkAndStopTime();
                        // Emits 1 through 60, the first after one second and then once a second;
                        // the label shows 60 minus the value, so the first tick reads 59 and the
                        // 60th re-enables the button.
                        disposable = Observable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        // The interval emits off the main thread by default in
                                        // RxJava, so the view update is posted to the button's own
                                        // thread.
                                        binding.tvGetCode.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (aLong == 60) {
                                                    binding.tvGetCode.setEnabled(true);
                                                    binding.tvGetCode.setText("重新获取");
                                                } else {
                                                    binding.tvGetCode.setEnabled(false);
                                                    binding.tvGetCode.setText((60 - aLong) + "重新获取");
                                                }
                                                // A tick posted just before the timer was disposed
                                                // still runs; this resets the label in that case.
                                                if (disposable != null && disposable.isDisposed()) {
                                                    binding.tvGetCode.setText("获取验证");
                                                }

                                            }
                                        });
                                    }
                                });
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden only on completion here; onSuccess does not touch it.
                        super.onComplete();
                        viewModel.showLoading.postValue(false);
                    }
                });
            } else {
                CpsToastUtils.showWarning("请输入正确的手机号");
            }

        });

        binding.tvServerAdd.setOnClickListener(view -> {
            RoomUtil.hideSoftKeyboard(ActivityUtils.getTopActivity());
            if (CpsStringHelper.isMobileNO(binding.editPhone.getText().toString())) {
                // Only emptiness is checked locally; whether the code is right is left to
                // checkCode.
                if (binding.editCode.getText().toString().length() > 0) {
                    viewModel.showLoading.postValue(true);
                    viewModel.checkCode(binding.editPhone.getText().toString(), binding.editCode.getText().toString(), new Observer<BaseData<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseData<Object> objectBaseData) {
                            CpsToastUtils.showSuccess("订阅成功");
                            // A successful subscription stops the countdown and clears both fields
                            // so the form is ready for another number.
                            checkAndStopTime();
                            binding.tvGetCode.setEnabled(true);
                            binding.tvGetCode.setText("获取验证");
                            binding.editPhone.setText("");
                            binding.editCode.setText("");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only a NullPointerException is reported to the user as a wrong code;
                            // every other error is just logged, and loading is hidden in both
                            // cases.
                            if (e instanceof NullPointerException) {
                                CpsToastUtils.showError("验证码错误");
                            }
                            LogUtils.e(e);
                            viewModel.showLoading.postValue(false);
                        }

                        @Override
                        public void onComplete() {
                            viewModel.showLoading.postValue(false);
                        }
                    });
                } else {
                    CpsToastUtils.showWarning("验证码错误");
                }
            } else {
                CpsToastUtils.showWarning("请输入正确的手机号");
            }
        });

        binding.tvToServerIm.setOnClickListener(view -> {
            // Both layouts open the same IM service with the same code string.
            ImServiceHelper.chatImServiceByV("STAFF_NOT_HOME_PAGE_RESULT_CODE");
        });
        return inflate;
    }

    private View getLoginNoServer(RecyclerView recycle) {
        View inflate = LayoutInflater.from(recycle.getContext()).inflate(R.layout.fragment_classify_no_server_login, recycle, false);
        FragmentClassifyNoServerLoginBinding binding = DataBindingUtil.bind(inflate);
        String phone = CpsUserHelper.getPhone();
        // The stored phone is masked before display; see desensitizedPhoneNumber.
        binding.editPhone.setText(desensitizedPhoneNumber(phone));
        binding.setNoServerBean(noServerBean);

        binding.tvServerAdd.setOnClickListener(view -> {
            LogUtils.e("点击了添加订阅 ");
            viewModel.showLoading.postValue(true);
            // Loading is shown before the call; hiding it is left to ViewModelHttpObserver, since
            // onSuccess only shows the toast.
            viewModel.checkCodeLogin(new ViewModelHttpObserver<Object>(viewModel) {
                @Override
                protected void onSuccess(Object o) {
                    CpsToastUtils.showSuccess("订阅成功");
                }
            });
        });

        binding.tvToServerIm.setOnClickListener(view -> {
            ImServiceHelper.chatImServiceByV("STAFF_NOT_HOME_PAGE_RESULT_CODE");
        });

        return inflate;
    }

    /**
     * A null or empty phone is returned as is, so a null value reaches setText unchanged.
     */
    private String desensitizedPhoneNumber(String phone) {
        if (StringUtils.isEmpty(phone)) {
            return phone;
        }
        // Keeps the first three and last four word characters and replaces the middle with four
        // stars, e.g. 12345678901 becomes 123****8901; input shorter than seven word characters
        // does not match and is returned unchanged.
        return phone.replaceAll("(\\w{3})\\w*(\\w{4})", "$1****$2");
    }

    public void checkAndStopTime() {
        // Skips a null or already disposed timer, so it can be called any number of times.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
