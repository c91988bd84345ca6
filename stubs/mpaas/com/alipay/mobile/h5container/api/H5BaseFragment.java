// Stand-in for the H5 container's page fragment (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.api;

import androidx.fragment.app.Fragment;

public class H5BaseFragment extends Fragment {
    private H5Page h5Page;

    public H5Page getH5Page() {
        return h5Page;
    }

    public void setH5Page(H5Page h5Page) {
        this.h5Page = h5Page;
    }
}
