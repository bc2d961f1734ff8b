/*
 * Holds typed references to the views of the act_add_employees layout. Creation follows one path:
 * an inflate overload builds the layout detached, optionally adds it to a parent, and passes the
 * root to bind. bind resolves eighteen required children one after another and builds the binding
 * only when every one is found. Otherwise it throws NullPointerException carrying the resource
 * name of the first missing ID. Several IDs, such as addAddressTitleBarView, constraint_top and
 * layout_pdt_view, are the same constants the address binding uses; lookups search only under the
 * given root, so they resolve within this layout.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActAddEmployeesBinding implements ViewBinding {
    public final BaseTitleBarView addAddressTitleBarView;
    /**
     * Each public field is final and non-null once bind returns, so callers can use them without
     * null checks.
     */
    public final ConstraintLayout constraintInitialPwd;
    public final ConstraintLayout constraintTop;
    public final AppCompatEditText editEmployeeName;
    public final AppCompatEditText editEmployeePhone;
    public final AppCompatEditText editEmployeePwd;
    public final AppCompatEditText editEmployeeTips;
    public final AppCompatTextView employeeSure;
    public final LinearLayout layoutEmployeePwd;
    public final LinearLayout layoutEmployeeStatus;
    public final View layoutPdtView;
    public final LinearLayout layoutPhone;
    public final View layoutPhoneView;
    public final LinearLayout layoutSmsCode;
    public final View layoutStatusView;
    public final RadioGroup radioGroupStatus;
    /**
     * The inflated layout root, reachable from outside only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final NestedScrollView topAddInfo;
    public final AppCompatTextView tvRemarkLength;

    /**
     * Private, so instances are built only by bind after each view has been found; parameters are
     * stored as given, in the same order as the fields.
     */
    private ActAddEmployeesBinding(ConstraintLayout rootView, BaseTitleBarView addAddressTitleBarView, ConstraintLayout constraintInitialPwd, ConstraintLayout constraintTop, AppCompatEditText editEmployeeName, AppCompatEditText editEmployeePhone, AppCompatEditText editEmployeePwd, AppCompatEditText editEmployeeTips, AppCompatTextView employeeSure, LinearLayout layoutEmployeePwd, LinearLayout layoutEmployeeStatus, View layoutPdtView, LinearLayout layoutPhone, View layoutPhoneView, LinearLayout layoutSmsCode, View layoutStatusView, RadioGroup radioGroupStatus, NestedScrollView topAddInfo, AppCompatTextView tvRemarkLength) {
        this.rootView = rootView;
        this.addAddressTitleBarView = addAddressTitleBarView;
        this.constraintInitialPwd = constraintInitialPwd;
        this.constraintTop = constraintTop;
        this.editEmployeeName = editEmployeeName;
        this.editEmployeePhone = editEmployeePhone;
        this.editEmployeePwd = editEmployeePwd;
        this.editEmployeeTips = editEmployeeTips;
        this.employeeSure = employeeSure;
        this.layoutEmployeePwd = layoutEmployeePwd;
        this.layoutEmployeeStatus = layoutEmployeeStatus;
        this.layoutPdtView = layoutPdtView;
        this.layoutPhone = layoutPhone;
        this.layoutPhoneView = layoutPhoneView;
        this.layoutSmsCode = layoutSmsCode;
        this.layoutStatusView = layoutStatusView;
        this.radioGroupStatus = radioGroupStatus;
        this.topAddInfo = topAddInfo;
        this.tvRemarkLength = tvRemarkLength;
    }

    /**
     * Returns the root exactly as bind cast it, the ConstraintLayout at the top of
     * act_add_employees.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload for a binding with no parent; the root is left unattached and gets no
     * parent layout params.
     */
    public static ActAddEmployeesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it.
     */
    public static ActAddEmployeesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so inflate returns the layout root rather than the parent;
        // a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.act_add_employees, parent, false);
        if (attachToParent) {
            // Attached before bind runs, so a missing view still throws after the root has already
            // joined parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the field order; the first one returning null breaks the nested chain and
     * control drops to the error path at the end.
     */
    public static ActAddEmployeesBinding bind(View rootView) {
        // id always names the lookup in progress, so when the chain stops it identifies the view
        // that was not found.
        int id = R.id.addAddressTitleBarView;
        // findChildViewById searches under rootView and returns null when nothing has this ID; the
        // cast throws ClassCastException for a view of another class.
        BaseTitleBarView addAddressTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, R.id.addAddressTitleBarView);
        if (addAddressTitleBarView != null) {
            id = R.id.constraint_initial_pwd;
            ConstraintLayout constraintInitialPwd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_initial_pwd);
            if (constraintInitialPwd != null) {
                id = R.id.constraint_top;
                ConstraintLayout constraintTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_top);
                if (constraintTop != null) {
                    id = R.id.edit_employee_name;
                    AppCompatEditText editEmployeeName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_employee_name);
                    if (editEmployeeName != null) {
                        id = R.id.edit_employee_phone;
                        AppCompatEditText editEmployeePhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_employee_phone);
                        if (editEmployeePhone != null) {
                            id = R.id.edit_employee_pwd;
                            AppCompatEditText editEmployeePwd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_employee_pwd);
                            if (editEmployeePwd != null) {
                                id = R.id.edit_employee_tips;
                                AppCompatEditText editEmployeeTips = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_employee_tips);
                                if (editEmployeeTips != null) {
                                    id = R.id.employee_sure;
                                    AppCompatTextView employeeSure = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.employee_sure);
                                    if (employeeSure != null) {
                                        id = R.id.layout_employee_pwd;
                                        LinearLayout layoutEmployeePwd = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_employee_pwd);
                                        if (layoutEmployeePwd != null) {
                                            id = R.id.layout_employee_status;
                                            LinearLayout layoutEmployeeStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_employee_status);
                                            if (layoutEmployeeStatus != null) {
                                                id = R.id.layout_pdt_view;
                                                // Plain View, so only its presence is checked and no
                                                // cast is applied.
                                                View layoutPdtView = ViewBindings.findChildViewById(rootView, R.id.layout_pdt_view);
                                                if (layoutPdtView != null) {
                                                    id = R.id.layout_phone;
                                                    LinearLayout layoutPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_phone);
                                                    if (layoutPhone != null) {
                                                        id = R.id.layout_phone_view;
                                                        View layoutPhoneView = ViewBindings.findChildViewById(rootView, R.id.layout_phone_view);
                                                        if (layoutPhoneView != null) {
                                                            id = R.id.layout_sms_code;
                                                            LinearLayout layoutSmsCode = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_sms_code);
                                                            if (layoutSmsCode != null) {
                                                                id = R.id.layout_status_view;
                                                                View layoutStatusView = ViewBindings.findChildViewById(rootView, R.id.layout_status_view);
                                                                if (layoutStatusView != null) {
                                                                    id = R.id.radio_group_status;
                                                                    // Cast to RadioGroup; a view with this ID of any
                                                                    // other class fails here with ClassCastException
                                                                    // rather than returning null.
                                                                    RadioGroup radioGroupStatus = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radio_group_status);
                                                                    if (radioGroupStatus != null) {
                                                                        id = R.id.top_add_info;
                                                                        NestedScrollView topAddInfo = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.top_add_info);
                                                                        if (topAddInfo != null) {
                                                                            id = R.id.tv_remark_length;
                                                                            AppCompatTextView tvRemarkLength = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_remark_length);
                                                                            if (tvRemarkLength != null) {
                                                                                // Reached only after all eighteen lookups succeed;
                                                                                // rootView itself must be a ConstraintLayout or this
                                                                                // cast throws.
                                                                                return new ActAddEmployeesBinding((ConstraintLayout) rootView, addAddressTitleBarView, constraintInitialPwd, constraintTop, editEmployeeName, editEmployeePhone, editEmployeePwd, editEmployeeTips, employeeSure, layoutEmployeePwd, layoutEmployeeStatus, layoutPdtView, layoutPhone, layoutPhoneView, layoutSmsCode, layoutStatusView, radioGroupStatus, topAddInfo, tvRemarkLength);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if edit_employee_pwd is missing, id was last set to R.id.edit_employee_pwd and
        // getResourceName turns it into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null ensures no partially bound instance ever reaches
        // callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
