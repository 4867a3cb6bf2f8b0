/*
 * Screen for adding or editing one sales contact. initView reads optional name, phone, sex and id
 * extras. A non-empty name switches the screen to edit mode: the delete button shows and the
 * fields are prefilled. Submit checks name and phone, builds a RawAddSalesBean and sends it
 * through the presenter, which calls back setAddorupdateSales. Delete asks for confirmation first
 * and ends in setDeleteSales. On a response code of 0, both callbacks set result code 1 and
 * finish, and the launching screen uses that result to reload its list.
 */
package com.mitara.xiaoche.ui.helper;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity;
import com.mitara.xiaoche.base.MyApplication;
import com.mitara.xiaoche.bean.RawAddSalesBean;
import com.mitara.xiaoche.bean.SalesByMemberIdBean;
import com.mitara.xiaoche.utils.Constant;
import com.mitara.xiaoche.weight.CommomDialog;

public class AddSalesActivity extends BaseActivity<AddSalesPresenter> implements AddSalesContract.View {


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_order)
    TextView mToolbarOrder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.rb_sex_man)
    RadioButton mRbSexMan;
    @BindView(R.id.rb_sex_woman)
    RadioButton mRbSexWoman;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    /**
     * Sex code sent to the server: 1 for the man button and 0 for the woman button. It starts at 1
     * for new entries.
     */
    private int sex = 1;
    /**
     * Id of the entry being edited. It is 0 when no id extra was passed, and then submit sends no
     * id.
     */
    private int mId;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTopView("添加销售");
        String name = getIntent().getStringExtra("name");
        String phone = getIntent().getStringExtra("phone");
        mId = getIntent().getIntExtra("id", 0);
        // A missing or empty name means add mode; only a non-empty name turns on edit mode.
        if (!TextUtils.isEmpty(name)) {
            setTopView("修改销售");
            mTvDelete.setVisibility(View.VISIBLE);
            // Read only in edit mode. A value other than 0 or 1 leaves the radio group as the
            // layout set it, while sex keeps that value.
            sex = getIntent().getIntExtra("sex", 1);
            mEtName.setText(name);
            mEtPhone.setText(phone);
            if (sex == 1) {
                mRgSex.check(R.id.rb_sex_man);
            } else if (sex == 0) {
                mRgSex.check(R.id.rb_sex_woman);
            }
        }
        // The listener is attached after the prefill, so the check() calls above don't fire it;
        // sex already holds the extra's value, so sex and the buttons still agree.
        mRgSex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sex_man:
                    sex = 1;
                    break;
                case R.id.rb_sex_woman:
                    sex = 0;
                    break;
            }
        });
    }

    @Override
    public void setAddorupdateSales(SalesByMemberIdBean bean) {
        if (bean.getCode() == 0) {
            ToastUtils.showShort("新增成功");
            // Result code 1, together with request code 0, is what HelperActivity checks before
            // fetching the list again.
            setResult(1);
            this.finish();
        } else {
            ToastUtils.showShort(bean.getMessage());
        }

    }

    @Override
    public void setDeleteSales(SalesByMemberIdBean bean) {
        if (bean.getCode() == 0) {
            ToastUtils.showShort("删除成功");
            setResult(1);
            this.finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_sales;
    }

    @OnClick({R.id.tv_submit, R.id.tv_delete})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Both inputs are trimmed, so a name made only of spaces counts as empty and stops
                // here with a prompt.
                String name = mEtName.getText().toString().trim();
                String phone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入联系电话");
                    return;
                }
                RawAddSalesBean bean = new RawAddSalesBean();
                // The owning member id is the user id stored in shared preferences under
                // Constant.UserId.
                bean.setMemberId(MyApplication.sharedPreferencesUtils.getString(Constant.UserId));
                bean.setProvinceId("31000000");
                bean.setSalesName(name);
                bean.setSalesPhone(phone);
                // Sex and id travel as strings; for example, sex 0 becomes "0" and id 12 becomes
                // "12".
                bean.setSex(sex + "");
                // Only edits carry an id; with mId at 0 the bean's id stays unset.
                if (mId!=0){
                    bean.setId(mId+"");
                }
                mPresenter.addorupdateSales(bean);
                break;
            case R.id.tv_delete:
                // The delete request is sent only when the dialog reports confirm. The bean
                // carries just the id, and the dialog is dismissed after the request starts.
                CommomDialog dialog = new CommomDialog(this, true, "是否删除销售", (dialog1, confirm) -> {
                    if (confirm) {
                        RawAddSalesBean deleteBean = new RawAddSalesBean();
                        deleteBean.setId(mId+"");
                        mPresenter.deleteSales(deleteBean);
                        dialog1.dismiss();
                    }
                }).setNegativeButton("取消").setPositiveButton("删除");
                dialog.show();
                break;
        }
    }
}
