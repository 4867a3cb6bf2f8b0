/*
 * Main screen that stacks five tab fragments (check, order, stock, helper, mine) in one
 * FrameLayout under a BottomNavigationBar. initView adds every fragment once and from then on only
 * hides and shows them, so the order of mFragments must match the tab order in
 * initBottomNavigation. Tab selection calls setFragmentPosition, and selectOrderItem and
 * selectStockItem let other code jump to a tab and then to an inner page. A "push" extra opens
 * MessageActivity, and setUnReadMsg toggles the red dot on the last tab.
 */
package com.mitara.xiaoche.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.bean.UnReadMsgBean;
import com.mitara.xiaoche.ui.check.check.CheckFragment;
import com.mitara.xiaoche.ui.helper.HelperFragment;
import com.mitara.xiaoche.ui.mine.massage.MessageActivity;
import com.mitara.xiaoche.ui.mine.mine.MineFragment;
import com.mitara.xiaoche.ui.order.order2.OrderFragment2;
import com.mitara.xiaoche.ui.stock.stock.StockFragment;
import com.mitara.xiaoche.utils.DensityUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View {

    public static boolean isForeground = false;  //是否在前台显示标记
    public static final String MESSAGE_RECEIVED_ACTION = "com.mitara.xiaoche.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";


    private StockFragment mStockFragment;
    private MineFragment mMineFragment;
    private OrderFragment2 mOrderFragment;
    private CheckFragment mCheckFragment;
    private HelperFragment mHelperFragment;
    private ShapeBadgeItem mShapeBadgeItem;
    /**
     * A false constant, so the tab listener always hides the badge; only setUnReadMsg can show it.
     */
    private static final boolean hasUnreadMsg = false; //标记有无未读消息

    List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * One fragment manager serves the initial add transaction and every later hide/show
     * transaction.
     */
    private FragmentManager fm = getSupportFragmentManager();
    @BindView(R.id.mainact_bottomnavigation)
    BottomNavigationBar mBottomNavigationBar;
    @BindView(R.id.mainact_framelayout)
    FrameLayout framelayout;
    private String push;


    @Override
    protected void initView() {
        setDoubleClickExit(true);

        mCheckFragment = new CheckFragment();
        mOrderFragment = new OrderFragment2();
        mStockFragment = new StockFragment();
        mMineFragment = new MineFragment();
        mHelperFragment = new HelperFragment();


        // The list index is the tab index: 0 check, 1 order, 2 stock, 3 helper, 4 mine, matching
        // the items added in initBottomNavigation.
        mFragments.add(mCheckFragment);
        mFragments.add(mOrderFragment);
        mFragments.add(mStockFragment);
        mFragments.add(mHelperFragment);
        mFragments.add(mMineFragment);

        initBottomNavigation();
        FragmentTransaction ft = fm.beginTransaction();
        // All fragments are added in one transaction and kept alive, so switching tabs keeps each
        // fragment's state instead of recreating it.
        for (BaseFragment fragment : mFragments) {
            ft.add(R.id.mainact_framelayout, fragment);
        }
        ft.commit();
        // Without this, all five freshly added fragments would be visible on top of each other.
        setFragmentPosition(0);  //初始显示位置

        // Any non-null "push" extra, even an empty string, opens MessageActivity on top of the
        // home screen.
        push = getIntent().getStringExtra("push");
        if (push!=null){
            startActivity(new Intent(this,MessageActivity.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the push check of initView for an intent delivered to an already running
        // instance.
        push = intent.getStringExtra("push");
        if (push!=null){
            startActivity(new Intent(this,MessageActivity.class));
        }

    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * 初始化
     */
    public void initBottomNavigation() {
        // Small red oval dot attached to the last tab; setHideOnSelect hides it when that tab is
        // selected.
        mShapeBadgeItem =
                new ShapeBadgeItem()
                        .setShape(ShapeBadgeItem.SHAPE_OVAL)
                        .setShapeColor(Color.RED)
                        .setEdgeMarginInDp(this, 1)
                        .setEdgeMarginInPixels(20)
                        .setSizeInDp(this, 6, 6)
                        .setAnimationDuration(200)
                        .setHideOnSelect(true);

        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED) //配置模式  可自行设置
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE) //配置对应的背景样式  可自行设置
                .setBarBackgroundColor("#40C3CF")
                .setInActiveColor("#666666")
                .setActiveColor("#ffffff");

        // Each item has a pressed and a normal icon, and the badge goes only on the fifth tab.
        mBottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.icn_check_prs, "盘点").setInactiveIconResource(R.mipmap.icn_check_nor))
                .addItem(new BottomNavigationItem(R.mipmap.icn_order_prs, "订单").setInactiveIconResource(R.mipmap.icn_order_nor))
                .addItem(new BottomNavigationItem(R.mipmap.icn_kucun_prs, "库存").setInactiveIconResource(R.mipmap.icn_kucun_nor))
                .addItem(new BottomNavigationItem(R.mipmap.icn_stock_prs, "助手").setInactiveIconResource(R.mipmap.icn_stock_nor))
                .addItem(new BottomNavigationItem(R.mipmap.icn_my_prs, "我的").setInactiveIconResource(R.mipmap.icn_my_nor).setBadgeItem(mShapeBadgeItem))
                .setFirstSelectedPosition(0)
                .initialise();

        // Must follow initialise(), because the resizing reads the tab views out of the bar's
        // container.
        setBottomNavigationItem(7, 20);
        //设置Item的点击事件
        mBottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                setFragmentPosition(position);

                if (hasUnreadMsg) {
                    mShapeBadgeItem.show();
                } else {
                    mShapeBadgeItem.hide();
                }

            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

        // Hidden at start, and it stays hidden until setUnReadMsg reports a nonzero count.
        mShapeBadgeItem.hide();
    }


    /**
     * 更改Fragment 避免重叠
     */
    public void setFragmentPosition(int position) {
        // Hiding every fragment and then showing one in a single transaction leaves exactly one
        // visible; position must be 0 to 4, or get throws IndexOutOfBoundsException.
        FragmentTransaction ft = fm.beginTransaction();
        /**
         * 隐藏列表
         */
        for (int i = 0; i < mFragments.size(); i++) {
            ft.hide(mFragments.get(i));
        }

        ft.show(mFragments.get(position)).commit();
    }

    /**
     * Switches the bar to the order tab, whose listener shows the order fragment, then asks that
     * fragment to select its inner page.
     */
    public void selectOrderItem(int position) {
        mBottomNavigationBar.selectTab(1);//跳转到订单tab项
        mOrderFragment.selectTabLayout(position);

    }

    /**
     * Same as selectOrderItem, for the stock tab at index 2.
     */
    public void selectStockItem(int position) {
        mBottomNavigationBar.selectTab(2);//跳转到库存tab项
        mStockFragment.selectTabLayout(position);

    }

    /**
     * 调整底部导航的文字大小和图标大小
     */
    private void setBottomNavigationItem(int separate, int iconSize) {
        // The tab container is found by reflection under the field name mTabContainer; if no
        // declared field of the bar has that name, nothing changes.
        Field[] childs = mBottomNavigationBar.getClass().getDeclaredFields();
        for (int i = 0; i < childs.length; i++) {
            Field f = childs[i];
            f.setAccessible(true);
            try {
                if (f.getName().equals("mTabContainer")) {
                    LinearLayout mTabContainer = (LinearLayout) f.get(mBottomNavigationBar);
                    for (int j = 0; j < mTabContainer.getChildCount(); j++) {
                        View child = mTabContainer.getChildAt(j);
                        // These ids belong to the fixed-mode tab layout, which matches the
                        // MODE_FIXED set above.
                        TextView smallLabel = child.findViewById(R.id.fixed_bottom_navigation_title);
                        double sqrt = Math.sqrt(2);
                        // The label size is sqrt(2) times what remains of 36 after the icon and
                        // the gap: with iconSize 20 and separate 7, remain is 9 and the size is
                        // about 12.73 dip.
                        float remain = 36 - iconSize - separate;
                        double v = sqrt * remain;
                        smallLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) v);

                        ImageView icon = child.findViewById(R.id.fixed_bottom_navigation_icon);
                        // The icon is forced to a square of iconSize dp, 20 dp here, centered in
                        // its frame.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dip2px(this, iconSize),
                                DensityUtils.dip2px(this, iconSize));
                        layoutParams.gravity = Gravity.CENTER;
                        icon.setLayoutParams(layoutParams);
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUnReadMsg(UnReadMsgBean bean) {
        // Only a response with code 0 changes the badge: a count of 0 hides it and any other count
        // shows it, while other codes leave it as it was.
        if (bean.getCode() == 0) {
            if (bean.getNum() == 0) {
                mShapeBadgeItem.hide();
            } else {
                mShapeBadgeItem.show();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }
}
