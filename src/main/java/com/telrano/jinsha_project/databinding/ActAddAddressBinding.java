/*
 * Holds typed references to the views of the act_add_address layout. Both inflate overloads build
 * the layout detached, optionally add it to a parent, and then hand the root to bind. bind looks
 * up sixteen required children by ID in a fixed order. It either builds the binding from all of
 * them or throws NullPointerException naming the first ID it could not find. Because bind casts
 * the root, the layout root must be a ConstraintLayout; each public field is final and set once by
 * the private constructor.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;
import com.telrano.jinsha_project.weight.view.SwitchView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActAddAddressBinding implements ViewBinding {
    public final BaseTitleBarView addAddressTitleBarView;
    public final ConstraintLayout constraintTop;
    public final AppCompatEditText editAddressDel;
    public final AppCompatEditText editChooseAddress;
    public final LinearLayout layoutAddress;
    public final LinearLayout layoutPdt;
    public final View layoutPdtView;
    public final LinearLayout layoutPhone;
    public final View layoutPhoneView;
    public final LinearLayout layoutSmsCode;
    public final View layoutSmsCodeView;
    /**
     * Private and typed as ConstraintLayout; callers reach it only through getRoot, which returns
     * the same instance every time.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView retrieveSure;
    public final SwitchView switchAddress;
    public final NestedScrollView topAddInfo;
    public final AppCompatEditText tvConsignee;
    public final AppCompatEditText tvPhone;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor stores the references without checking them again.
     */
    private ActAddAddressBinding(ConstraintLayout rootView, BaseTitleBarView addAddressTitleBarView, ConstraintLayout constraintTop, AppCompatEditText editAddressDel, AppCompatEditText editChooseAddress, LinearLayout layoutAddress, LinearLayout layoutPdt, View layoutPdtView, LinearLayout layoutPhone, View layoutPhoneView, LinearLayout layoutSmsCode, View layoutSmsCodeView, AppCompatTextView retrieveSure, SwitchView switchAddress, NestedScrollView topAddInfo, AppCompatEditText tvConsignee, AppCompatEditText tvPhone) {
        this.rootView = rootView;
        this.addAddressTitleBarView = addAddressTitleBarView;
        this.constraintTop = constraintTop;
        this.editAddressDel = editAddressDel;
        this.editChooseAddress = editChooseAddress;
        this.layoutAddress = layoutAddress;
        this.layoutPdt = layoutPdt;
        this.layoutPdtView = layoutPdtView;
        this.layoutPhone = layoutPhone;
        this.layoutPhoneView = layoutPhoneView;
        this.layoutSmsCode = layoutSmsCode;
        this.layoutSmsCodeView = layoutSmsCodeView;
        this.retrieveSure = retrieveSure;
        this.switchAddress = switchAddress;
        this.topAddInfo = topAddInfo;
        this.tvConsignee = tvConsignee;
        this.tvPhone = tvPhone;
    }

    /**
     * Satisfies ViewBinding by returning the root that bind cast to ConstraintLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Produces a detached binding; same as passing a null parent and false.
     */
    public static ActAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    public static ActAddAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the returned view is the layout root itself,
        // not the parent; when parent is non-null it still supplies the layout params, and
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.act_add_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, bind throws here even though the root may already have
        // been added to parent.
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one succeeded, so the first null result skips the rest
     * and falls through to the exception below.
     */
    public static ActAddAddressBinding bind(View rootView) {
        // id is updated before every lookup, so after a failure it still holds the ID of the view
        // that was not found.
        int id = R.id.addAddressTitleBarView;
        // findChildViewById returns null when no view under rootView carries this ID; the cast
        // throws ClassCastException if the found view has a different class.
        BaseTitleBarView addAddressTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, R.id.addAddressTitleBarView);
        if (addAddressTitleBarView != null) {
            id = R.id.constraint_top;
            ConstraintLayout constraintTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_top);
            if (constraintTop != null) {
                id = R.id.edit_address_del;
                AppCompatEditText editAddressDel = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_address_del);
                if (editAddressDel != null) {
                    id = R.id.edit_choose_address;
                    AppCompatEditText editChooseAddress = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_choose_address);
                    if (editChooseAddress != null) {
                        id = R.id.layout_address;
                        LinearLayout layoutAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_address);
                        if (layoutAddress != null) {
                            id = R.id.layout_pdt;
                            LinearLayout layoutPdt = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_pdt);
                            if (layoutPdt != null) {
                                id = R.id.layout_pdt_view;
                                // Typed as plain View, so this lookup needs no cast and only its
                                // presence is checked.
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
                                                id = R.id.layout_sms_code_view;
                                                View layoutSmsCodeView = ViewBindings.findChildViewById(rootView, R.id.layout_sms_code_view);
                                                if (layoutSmsCodeView != null) {
                                                    id = R.id.retrieve_sure;
                                                    AppCompatTextView retrieveSure = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.retrieve_sure);
                                                    if (retrieveSure != null) {
                                                        id = R.id.switch_address;
                                                        SwitchView switchAddress = (SwitchView) ViewBindings.findChildViewById(rootView, R.id.switch_address);
                                                        if (switchAddress != null) {
                                                            id = R.id.top_add_info;
                                                            NestedScrollView topAddInfo = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.top_add_info);
                                                            if (topAddInfo != null) {
                                                                id = R.id.tv_consignee;
                                                                AppCompatEditText tvConsignee = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.tv_consignee);
                                                                if (tvConsignee != null) {
                                                                    id = R.id.tv_phone;
                                                                    AppCompatEditText tvPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.tv_phone);
                                                                    if (tvPhone != null) {
                                                                        // Reached only when all sixteen lookups succeeded;
                                                                        // casting rootView to ConstraintLayout fails with
                                                                        // ClassCastException if the layout root has another
                                                                        // type.
                                                                        return new ActAddAddressBinding((ConstraintLayout) rootView, addAddressTitleBarView, constraintTop, editAddressDel, editChooseAddress, layoutAddress, layoutPdt, layoutPdtView, layoutPhone, layoutPhoneView, layoutSmsCode, layoutSmsCodeView, retrieveSure, switchAddress, topAddInfo, tvConsignee, tvPhone);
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
        // Example: if layout_pdt is absent, id was last set to R.id.layout_pdt, so getResourceName
        // yields that resource's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never holds a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
