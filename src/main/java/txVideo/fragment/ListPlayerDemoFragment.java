/*
 * Fragment that inflates one fixed layout and adds no logic of its own. It reports hidden, pause,
 * resume and visibility-hint changes to the applog Tracker, then hands each one on to the
 * superclass.
 */
package txVideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.videorecording.R;

public class ListPlayerDemoFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, as a fragment must, because the FragmentManager adds the returned
        // view to the container itself.
        return inflater.inflate(R.layout.fragment_txvideo_player_list_player, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // In all four overrides the Tracker call comes before super, so the tracker records the
        // change before the fragment's own handling runs.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
