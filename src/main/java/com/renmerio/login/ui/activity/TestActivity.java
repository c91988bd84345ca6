/*
 * Screen with one button per flow that opens it for manual testing, mostly through ARouter paths.
 * The login button instead goes through CpsLoginRoute.
 */
package com.renmerio.login.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.login.R;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.utils.StatusBarUtil;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        StatusBarUtil.setStatusBarTextColor(this, true);

        // Passing this activity as the navigation context starts the target from this screen.
        findViewById(R.id.toBindPhone).setOnClickListener(view -> {
            ARouter.getInstance().build("/login/bind_phone").navigation(this);
        });

        findViewById(R.id.toSetPassword).setOnClickListener(view -> {
            ARouter.getInstance().build("/login/set_password").navigation(this);
        });

        findViewById(R.id.toLoginBtn).setOnClickListener(view -> {
            // Login is reached through CpsLoginRoute rather than a literal route path.
            CpsLoginRoute.navigation2Login(this);
        });

        findViewById(R.id.toSetNewPhone).setOnClickListener(view -> {
            ARouter.getInstance().build("/account_security/select_way")
                    .navigation(this);
        });

        findViewById(R.id.toChangePassword).setOnClickListener(view -> {
            ARouter.getInstance().build("/account_security/change_password")
                    .navigation(this);
        });
    }
}
