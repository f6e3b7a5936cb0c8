/*
 * Hosts the bottom tab bar and swaps fragments in one content container through a
 * NavigationManager. onCreate starts the location load and HTTP setup, builds the manager and
 * shows the home tab, then hides the work tab. It registers three or four fragments depending on
 * the stored hide flag, then asks for storage permission. Tab clicks go to the manager, whose
 * change callback greys every tab and highlights the one for the new index. Two back presses
 * within two seconds close the activity.
 */
package com.jalrovan.jxtechnology;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrovan.jxtechnology.base.BaseActivity;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.fragment.CloudLearningFragment;
import com.jalrovan.jxtechnology.fragment.HomeFragment;
import com.jalrovan.jxtechnology.fragment.MedicalFragment;
import com.jalrovan.jxtechnology.fragment.PersonalFragment;
import com.jalrovan.jxtechnology.fragment.WorkFragment;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    @BoundView(R.id.layout_work)
    private LinearLayout layout_work;
    /**
     * Both storage permissions must be held before requireSomePermission runs the app root setup.
     */
    private String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    @BoundView(isClick = true, value = R.id.navigation_home)
    private ViewGroup home = null;
    @BoundView(isClick = true, value = R.id.navigation_my)
    private ViewGroup my = null;
    @BoundView(isClick = true, value = R.id.navigation_medical)
    private ViewGroup medical = null;
    @BoundView(isClick = true, value = R.id.navigation_yxs)
    private ViewGroup yxs = null;
    @BoundView(isClick = true, value = R.id.layout_work)
    private ViewGroup gzt = null;
    /**
     * Static, so it is shared across instances and replaced each time setBottom runs.
     */
    public static NavigationManager navigationManager = null;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows it.
     */
    private long firstTime = 0;
    private static final int num = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BizLocationManager.getInstance().startLoadLocation();
        BaseApplication.getInstance().initHttp();
        // setBottom creates navigationManager, so it has to run before the addFragment calls
        // below.
        setBottom();
        // The work tab is hidden here; onClick can still route its id to WorkFragment.
        this.layout_work.setVisibility(View.GONE);
        // With the hide flag at 1 the medical tab is dropped, so PersonalFragment sits at index 2
        // instead of 3.
        if (BaseApplication.BasePreferences.getIsHide() == 1) {
            navigationManager.addFragment(new Class[]{HomeFragment.class, CloudLearningFragment.class, PersonalFragment.class});
            this.medical.setVisibility(View.GONE);
        } else {
            this.medical.setVisibility(View.VISIBLE);
            navigationManager.addFragment(new Class[]{HomeFragment.class, CloudLearningFragment.class, MedicalFragment.class, PersonalFragment.class});
        }
        requireSomePermission();
    }

    /**
     * EasyPermissions calls this method again once a request with code num ends with every
     * permission granted.
     */
    @AfterPermissionGranted(num)
    private void requireSomePermission() {
        boolean granted = EasyPermissions.hasPermissions(this, this.perms);
        if (granted) {
            // Reached from onCreate when the permissions are already held, or from EasyPermissions
            // after they are granted.
            BaseApplication.INSTANCE.initAppRoot(this, () -> {}, 500L);
        } else {
            EasyPermissions.requestPermissions(this, "需要存储权限", num, this.perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions match request code num to
        // requireSomePermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void setBottom() {
        navigationManager = NavigationManagerFactory.createV4(this, R.id.navigation_content);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {

            @Override
            public void onNavigationChange(Object nav, int index) {
                // Resets all four tabs to the grey icon and colour first, so only the branch below
                // leaves one tab highlighted.
                checkTab(MainActivity.this.home, R.mipmap.iv_home, MainActivity.this.getResources().getColor(R.color.color_home_bottom_gray));
                checkTab(MainActivity.this.yxs, R.mipmap.iv_cloud_learning, MainActivity.this.getResources().getColor(R.color.color_home_bottom_gray));
                checkTab(MainActivity.this.medical, R.mipmap.iv_ask_medicine, MainActivity.this.getResources().getColor(R.color.color_home_bottom_gray));
                checkTab(MainActivity.this.my, R.mipmap.iv_person, MainActivity.this.getResources().getColor(R.color.color_home_bottom_gray));
                // Index meaning depends on the hide flag. With 1 the order is home, learning,
                // personal; otherwise it is home, learning, medical, personal. So index 2 means
                // personal or medical.
                if (index == 0) {
                    checkTab(MainActivity.this.home, R.mipmap.iv_home_selected, MainActivity.this.getResources().getColor(R.color.app_color));
                } else if (index == 1) {
                    checkTab(MainActivity.this.yxs, R.mipmap.iv_yxs_selected, MainActivity.this.getResources().getColor(R.color.app_color));
                } else if (index != 2) {
                    // Index 3 exists only in the four-tab layout, so it is highlighted only when
                    // the flag is 0.
                    if (index == 3 && BaseApplication.BasePreferences.getIsHide() == 0) {
                        checkTab(MainActivity.this.my, R.mipmap.iv_person_selected, MainActivity.this.getResources().getColor(R.color.app_color));
                    }
                } else if (BaseApplication.BasePreferences.getIsHide() == 1) {
                    checkTab(MainActivity.this.my, R.mipmap.iv_person_selected, MainActivity.this.getResources().getColor(R.color.app_color));
                } else {
                    checkTab(MainActivity.this.medical, R.mipmap.iv_medical_selected, MainActivity.this.getResources().getColor(R.color.app_color));
                }
            }

            // Expects the tab's first child to be an ImageView and its second a TextView; any
            // other layout fails the casts with a ClassCastException.
            private void checkTab(ViewGroup viewGroup, int drawableId, int textColor) {
                ImageView imageView = (ImageView) viewGroup.getChildAt(0);
                imageView.setImageResource(drawableId);
                TextView textView = (TextView) viewGroup.getChildAt(1);
                textView.setTextColor(textColor);
            }
        });
        // Shows the home tab by the same route a tap takes.
        onClick(this.home);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key code 4 is the back key; every other key gets the default handling.
        if (keyCode != 4) {
            return super.onKeyUp(keyCode, event);
        }
        long l = System.currentTimeMillis();
        // First press at 10000 ms with firstTime 0 shows the toast and stores 10000. A second
        // press at 11500 is 1500 ms later, so finish runs. At 12500 it would be 2500 ms, so the
        // toast shows again.
        if (l - this.firstTime > 2000) {
            // Duration 0 is Toast.LENGTH_SHORT; the message asks the user to press again to exit.
            Toast.makeText(this, "再按一次退出程序", 0).show();
            this.firstTime = l;
            return true;
        }
        finish();
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // The work id is tested outside the switch; ids not listed fall to default and do nothing.
        int id = view.getId();
        if (id != R.id.layout_work) {
            switch (id) {
                case R.id.navigation_home:
                    navigationManager.show(HomeFragment.class);
                    return;
                case R.id.navigation_medical:
                    navigationManager.show(MedicalFragment.class);
                    return;
                case R.id.navigation_my:
                    navigationManager.show(PersonalFragment.class);
                    return;
                case R.id.navigation_yxs:
                    navigationManager.show(CloudLearningFragment.class);
                    return;
                default:
                    return;
            }
        } else {
            navigationManager.show(WorkFragment.class);
        }
    }
}
