/*
 * Binds the children of the act_register layout to typed fields, so callers can reach each view
 * without calling findViewById themselves. A caller gets an instance from one of the two inflate
 * methods, which inflate R.layout.act_register, or from bind when the view tree already exists.
 * Both inflate paths end in bind. bind looks up every required child of the root by id in a fixed
 * order, then either passes all of them to the private constructor or throws as soon as one is
 * missing. The object holds only final references, so it reflects the tree it was built from and
 * never looks views up again.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

public final class ActRegisterBinding implements ViewBinding {
    /**
     * Child with id constraint_top, cast to ConstraintLayout in bind. Like every public field
     * here, it is assigned once in the constructor and is never null, because bind will not build
     * the object when any lookup returns null.
     */
    public final ConstraintLayout constraintTop;
    /**
     * The ten AppCompatEditText fields that follow map to the edit_* ids. bind casts each lookup
     * result, so a view under one of those ids that is not an AppCompatEditText at runtime fails
     * with a ClassCastException, not the missing-view exception.
     */
    public final AppCompatEditText editAddress;
    public final AppCompatEditText editChannelType;
    public final AppCompatEditText editChooseAddress;
    public final AppCompatEditText editContacts;
    public final AppCompatEditText editContactsPhone;
    public final AppCompatEditText editLoginPhone;
    public final AppCompatEditText editPhoneCode;
    public final AppCompatEditText editPhonePwd;
    public final AppCompatEditText editPidName;
    public final AppCompatEditText editTerminalName;
    /**
     * Image views bound to iv_confirm_password, iv_license_photo and iv_ter_door_photo. Like the
     * edit fields they are typed and cast, so the views under these ids must be AppCompatImageView
     * instances at runtime.
     */
    public final AppCompatImageView ivConfirmPassword;
    public final AppCompatImageView ivLicensePhoto;
    public final AppCompatImageView ivTerDoorPhoto;
    /**
     * The layout_* fields come in two kinds. Those typed LinearLayout are cast in bind and must be
     * LinearLayout instances. Those typed plain View, such as layoutAddressView, are stored
     * without a cast, so the layout may use any view class under those ids.
     */
    public final LinearLayout layoutAddress;
    /**
     * Stored as plain View and bound to layout_address_view. Changing its element type in the
     * layout needs no change here, but code that treats it as a more specific type must cast it
     * itself.
     */
    public final View layoutAddressView;
    public final LinearLayout layoutBrandDoor;
    public final LinearLayout layoutChannelType;
    public final View layoutChannelView;
    public final LinearLayout layoutContacts;
    public final LinearLayout layoutContactsPhone;
    public final View layoutContactsPhoneView;
    public final View layoutContactsView;
    public final LinearLayout layoutDoorPhoto;
    public final LinearLayout layoutLicensePhoto;
    public final LinearLayout layoutLoginPwd;
    public final LinearLayout layoutNewPassword;
    public final View layoutNewPasswordView;
    public final LinearLayout layoutPdt;
    public final View layoutPdtView;
    public final LinearLayout layoutPhone;
    public final LinearLayout layoutPhoneCode;
    public final View layoutPhoneCodeView;
    public final View layoutPhoneView;
    public final LinearLayout layoutSmsCode;
    public final View layoutSmsCodeView;
    public final LinearLayout layoutStoreAll;
    public final View layoutStoreAllView;
    public final LinearLayout layoutStoreType;
    public final View layoutStoreTypeView;
    /**
     * Bound to radio_group_brand, with radioGroupRegister bound to radio_group_register. The
     * binding only holds the references; it registers no listeners and sets no checked state.
     */
    public final RadioGroup radioGroupBrand;
    public final RadioGroup radioGroupRegister;
    /**
     * Recycler views bound to recycler_door_photo and recycler_license_photo. The binding sets
     * neither an adapter nor a layout manager on them, so whatever setup they have comes from the
     * layout or from the caller.
     */
    public final RecyclerView recyclerDoorPhoto;
    public final RecyclerView recyclerLicensePhoto;
    /**
     * Root of the bound tree, kept private and exposed only through getRoot. It is the same object
     * passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * tvGetVerCode, tvNewPwdWarning and tvTerminalName share the AppCompatTextView type with
     * registerSure. This matters in the constructor call, where same-typed arguments can be
     * swapped without a compile error.
     */
    public final AppCompatTextView tvGetVerCode;
    public final AppCompatTextView tvNewPwdWarning;
    public final AppCompatTextView tvTerminalName;
    /**
     * Bound to register_sure. It is declared after the tv_* fields here, yet it comes before them
     * in the constructor's parameter list and in bind's lookup order.
     */
    public final AppCompatTextView registerSure;
    /**
     * Bound to the id retrieveTitleBarView, which, unlike the other ids, uses camel case. The
     * lookup result is cast to this project's BaseTitleBarView type.
     */
    public final BaseTitleBarView retrieveTitleBarView;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     * Parameters follow bind's lookup order rather than the field declarations: registerSure and
     * retrieveTitleBarView come before the three tv_* text views. Many parameters share a type,
     * such as the fifteen LinearLayout and eleven plain View ones. Reordering this list or the
     * call in bind can therefore still compile while wiring fields to the wrong views.
     */
    private ActRegisterBinding(ConstraintLayout rootView,
                               ConstraintLayout constraintTop,
                               AppCompatEditText editAddress,
                               AppCompatEditText editChannelType,
                               AppCompatEditText editChooseAddress,
                               AppCompatEditText editContacts,
                               AppCompatEditText editContactsPhone,
                               AppCompatEditText editLoginPhone,
                               AppCompatEditText editPhoneCode,
                               AppCompatEditText editPhonePwd,
                               AppCompatEditText editPidName,
                               AppCompatEditText editTerminalName,
                               AppCompatImageView ivConfirmPassword,
                               AppCompatImageView ivLicensePhoto,
                               AppCompatImageView ivTerDoorPhoto,
                               LinearLayout layoutAddress,
                               View layoutAddressView,
                               LinearLayout layoutBrandDoor,
                               LinearLayout layoutChannelType,
                               View layoutChannelView,
                               LinearLayout layoutContacts,
                               LinearLayout layoutContactsPhone,
                               View layoutContactsPhoneView,
                               View layoutContactsView,
                               LinearLayout layoutDoorPhoto,
                               LinearLayout layoutLicensePhoto,
                               LinearLayout layoutLoginPwd,
                               LinearLayout layoutNewPassword,
                               View layoutNewPasswordView,
                               LinearLayout layoutPdt,
                               View layoutPdtView,
                               LinearLayout layoutPhone,
                               LinearLayout layoutPhoneCode,
                               View layoutPhoneCodeView,
                               View layoutPhoneView,
                               LinearLayout layoutSmsCode,
                               View layoutSmsCodeView,
                               LinearLayout layoutStoreAll,
                               View layoutStoreAllView,
                               LinearLayout layoutStoreType,
                               View layoutStoreTypeView,
                               RadioGroup radioGroupBrand,
                               RadioGroup radioGroupRegister,
                               RecyclerView recyclerDoorPhoto,
                               RecyclerView recyclerLicensePhoto,
                               AppCompatTextView registerSure,
                               BaseTitleBarView retrieveTitleBarView,
                               AppCompatTextView tvGetVerCode,
                               AppCompatTextView tvNewPwdWarning,
                               AppCompatTextView tvTerminalName) {
        // Each field takes its same-named parameter. The order of these assignments has no effect
        // on the result.
        this.rootView = rootView;
        this.constraintTop = constraintTop;
        this.editAddress = editAddress;
        this.editChannelType = editChannelType;
        this.editChooseAddress = editChooseAddress;
        this.editContacts = editContacts;
        this.editContactsPhone = editContactsPhone;
        this.editLoginPhone = editLoginPhone;
        this.editPhoneCode = editPhoneCode;
        this.editPhonePwd = editPhonePwd;
        this.editPidName = editPidName;
        this.editTerminalName = editTerminalName;
        this.ivConfirmPassword = ivConfirmPassword;
        this.ivLicensePhoto = ivLicensePhoto;
        this.ivTerDoorPhoto = ivTerDoorPhoto;
        this.layoutAddress = layoutAddress;
        this.layoutAddressView = layoutAddressView;
        this.layoutBrandDoor = layoutBrandDoor;
        this.layoutChannelType = layoutChannelType;
        this.layoutChannelView = layoutChannelView;
        this.layoutContacts = layoutContacts;
        this.layoutContactsPhone = layoutContactsPhone;
        this.layoutContactsPhoneView = layoutContactsPhoneView;
        this.layoutContactsView = layoutContactsView;
        this.layoutDoorPhoto = layoutDoorPhoto;
        this.layoutLicensePhoto = layoutLicensePhoto;
        this.layoutLoginPwd = layoutLoginPwd;
        this.layoutNewPassword = layoutNewPassword;
        this.layoutNewPasswordView = layoutNewPasswordView;
        this.layoutPdt = layoutPdt;
        this.layoutPdtView = layoutPdtView;
        this.layoutPhone = layoutPhone;
        this.layoutPhoneCode = layoutPhoneCode;
        this.layoutPhoneCodeView = layoutPhoneCodeView;
        this.layoutPhoneView = layoutPhoneView;
        this.layoutSmsCode = layoutSmsCode;
        this.layoutSmsCodeView = layoutSmsCodeView;
        this.layoutStoreAll = layoutStoreAll;
        this.layoutStoreAllView = layoutStoreAllView;
        this.layoutStoreType = layoutStoreType;
        this.layoutStoreTypeView = layoutStoreTypeView;
        this.radioGroupBrand = radioGroupBrand;
        this.radioGroupRegister = radioGroupRegister;
        this.recyclerDoorPhoto = recyclerDoorPhoto;
        this.recyclerLicensePhoto = recyclerLicensePhoto;
        // registerSure and retrieveTitleBarView are assigned here in parameter order, ahead of the
        // tv_* fields, following the constructor signature rather than the field block.
        this.registerSure = registerSure;
        this.retrieveTitleBarView = retrieveTitleBarView;
        this.tvGetVerCode = tvGetVerCode;
        this.tvNewPwdWarning = tvNewPwdWarning;
        this.tvTerminalName = tvTerminalName;
    }

    /**
     * Satisfies ViewBinding with a covariant ConstraintLayout return type, so callers get the root
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root object on every call; nothing is inflated or looked up again.
        return this.rootView;
    }

    /**
     * Overload for when no parent is involved. It delegates with a null parent and attachToParent
     * false, so the root is never added to a view group and the null parent is never dereferenced.
     * With no parent, the inflater has no parent layout from which to create layout parameters for
     * the root.
     */
    public static ActRegisterBinding inflate(LayoutInflater inflater) {
        // The false here is what keeps the null parent from being used in the three-argument
        // overload's addView branch.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates act_register and builds the binding. The parent is passed only so the inflater can
     * create matching layout parameters; attaching, if requested, happens afterwards through
     * addView. A null parent with attachToParent true therefore throws a NullPointerException at
     * addView. Binding runs after attaching, so if bind throws, the root stays added to the
     * parent.
     */
    public static ActRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, the inflater would return the parent
        // rather than the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.act_register, parent, false);
        if (attachToParent) {
            // addView appends the root as the parent's last child, keeping the layout parameters
            // the inflater built from parent.
            parent.addView(root);
        }
        // Uses the same lookup path as callers that inflate the tree themselves, so both routes
        // enforce the same required ids.
        return bind(root);
    }

    /**
     * Looks up every required child of rootView by id and returns a binding only when all are
     * found. Each lookup runs inside the success branch of the previous one. The first null result
     * skips all remaining lookups and falls through to the exception at the end. For example, if
     * edit_address is absent, only constraint_top and edit_address are looked up, id holds
     * R.id.edit_address, and the message names that resource. Only the first missing id is
     * reported, even when several are missing.
     */
    public static ActRegisterBinding bind(View rootView) {
        // id always holds the id of the lookup in progress. It is reassigned before each
        // findChildViewById call, so whichever lookup fails, the code after the nest can turn it
        // into a resource name.
        int id = R.id.constraint_top;
        // ViewBindings.findChildViewById returns null rather than throwing when no child has the
        // id, which is what lets each step test for null. A view of another class under this id
        // raises ClassCastException at this cast, before the null test.
        ConstraintLayout constraintTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_top);
        // Every guard has the same shape. On success, the next id is recorded and looked up. On
        // failure, control leaves the whole nest with id unchanged.
        if (constraintTop != null) {
            id = R.id.edit_address;
            // The edit-text lookups are cast the same way. The check is against the runtime class
            // of the found view, which must be AppCompatEditText or a subclass.
            AppCompatEditText editAddress = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_address);
            if (editAddress != null) {
                id = R.id.edit_channel_type;
                AppCompatEditText editChannelType = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_channel_type);
                if (editChannelType != null) {
                    id = R.id.edit_choose_address;
                    AppCompatEditText editChooseAddress = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_choose_address);
                    if (editChooseAddress != null) {
                        id = R.id.edit_contacts;
                        AppCompatEditText editContacts = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_contacts);
                        if (editContacts != null) {
                            id = R.id.edit_contacts_phone;
                            AppCompatEditText editContactsPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_contacts_phone);
                            if (editContactsPhone != null) {
                                id = R.id.edit_login_phone;
                                AppCompatEditText editLoginPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_login_phone);
                                if (editLoginPhone != null) {
                                    id = R.id.edit_phone_code;
                                    AppCompatEditText editPhoneCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_phone_code);
                                    if (editPhoneCode != null) {
                                        id = R.id.edit_phone_pwd;
                                        AppCompatEditText editPhonePwd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_phone_pwd);
                                        if (editPhonePwd != null) {
                                            id = R.id.edit_pid_name;
                                            AppCompatEditText editPidName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_pid_name);
                                            if (editPidName != null) {
                                                id = R.id.edit_terminal_name;
                                                AppCompatEditText editTerminalName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_terminal_name);
                                                if (editTerminalName != null) {
                                                    id = R.id.iv_confirm_password;
                                                    AppCompatImageView ivConfirmPassword = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_confirm_password);
                                                    if (ivConfirmPassword != null) {
                                                        id = R.id.iv_license_photo;
                                                        AppCompatImageView ivLicensePhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_license_photo);
                                                        if (ivLicensePhoto != null) {
                                                            id = R.id.iv_ter_door_photo;
                                                            AppCompatImageView ivTerDoorPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_ter_door_photo);
                                                            if (ivTerDoorPhoto != null) {
                                                                id = R.id.layout_address;
                                                                // Lookups run in alphabetical order of id name
                                                                // throughout this method. Adding a new required view
                                                                // means inserting a lookup at the matching depth and
                                                                // passing it at the matching position in the
                                                                // constructor call.
                                                                LinearLayout layoutAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_address);
                                                                if (layoutAddress != null) {
                                                                    id = R.id.layout_address_view;
                                                                    // No cast here, because findChildViewById already
                                                                    // returns View. Any view class under
                                                                    // layout_address_view is accepted; only its presence
                                                                    // is required.
                                                                    View layoutAddressView = ViewBindings.findChildViewById(rootView, R.id.layout_address_view);
                                                                    if (layoutAddressView != null) {
                                                                        id = R.id.layout_brand_door;
                                                                        LinearLayout layoutBrandDoor = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_brand_door);
                                                                        if (layoutBrandDoor != null) {
                                                                            id = R.id.layout_channel_type;
                                                                            LinearLayout layoutChannelType = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_channel_type);
                                                                            if (layoutChannelType != null) {
                                                                                id = R.id.layout_channel_view;
                                                                                View layoutChannelView = ViewBindings.findChildViewById(rootView, R.id.layout_channel_view);
                                                                                if (layoutChannelView != null) {
                                                                                    id = R.id.layout_contacts;
                                                                                    LinearLayout layoutContacts = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_contacts);
                                                                                    if (layoutContacts != null) {
                                                                                        id = R.id.layout_contacts_phone;
                                                                                        LinearLayout layoutContactsPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_contacts_phone);
                                                                                        if (layoutContactsPhone != null) {
                                                                                            id = R.id.layout_contacts_phone_view;
                                                                                            View layoutContactsPhoneView = ViewBindings.findChildViewById(rootView, R.id.layout_contacts_phone_view);
                                                                                            if (layoutContactsPhoneView != null) {
                                                                                                id = R.id.layout_contacts_view;
                                                                                                View layoutContactsView = ViewBindings.findChildViewById(rootView, R.id.layout_contacts_view);
                                                                                                if (layoutContactsView != null) {
                                                                                                    id = R.id.layout_door_photo;
                                                                                                    LinearLayout layoutDoorPhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_door_photo);
                                                                                                    if (layoutDoorPhoto != null) {
                                                                                                        id = R.id.layout_license_photo;
                                                                                                        LinearLayout layoutLicensePhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_license_photo);
                                                                                                        if (layoutLicensePhoto != null) {
                                                                                                            id = R.id.layout_login_pwd;
                                                                                                            LinearLayout layoutLoginPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_login_pwd);
                                                                                                            if (layoutLoginPwd != null) {
                                                                                                                id = R.id.layout_new_password;
                                                                                                                LinearLayout layoutNewPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_new_password);
                                                                                                                if (layoutNewPassword != null) {
                                                                                                                    id = R.id.layout_new_password_view;
                                                                                                                    View layoutNewPasswordView = ViewBindings.findChildViewById(rootView, R.id.layout_new_password_view);
                                                                                                                    if (layoutNewPasswordView != null) {
                                                                                                                        id = R.id.layout_pdt;
                                                                                                                        LinearLayout layoutPdt = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_pdt);
                                                                                                                        if (layoutPdt != null) {
                                                                                                                            id = R.id.layout_pdt_view;
                                                                                                                            View layoutPdtView = ViewBindings.findChildViewById(rootView, R.id.layout_pdt_view);
                                                                                                                            if (layoutPdtView != null) {
                                                                                                                                id = R.id.layout_phone;
                                                                                                                                LinearLayout layoutPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_phone);
                                                                                                                                if (layoutPhone != null) {
                                                                                                                                    id = R.id.layout_phone_code;
                                                                                                                                    LinearLayout layoutPhoneCode = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_phone_code);
                                                                                                                                    if (layoutPhoneCode != null) {
                                                                                                                                        id = R.id.layout_phone_code_view;
                                                                                                                                        View layoutPhoneCodeView = ViewBindings.findChildViewById(rootView, R.id.layout_phone_code_view);
                                                                                                                                        if (layoutPhoneCodeView != null) {
                                                                                                                                            id = R.id.layout_phone_view;
                                                                                                                                            View layoutPhoneView = ViewBindings.findChildViewById(rootView, R.id.layout_phone_view);
                                                                                                                                            if (layoutPhoneView != null) {
                                                                                                                                                id = R.id.layout_sms_code;
                                                                                                                                                LinearLayout layoutSmsCode = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_sms_code);
                                                                                                                                                if (layoutSmsCode != null) {
                                                                                                                                                    id = R.id.layout_sms_code_view;
                                                                                                                                                    View layoutSmsCodeView = ViewBindings.findChildViewById(rootView, R.id.layout_sms_code_view);
                                                                                                                                                    if (layoutSmsCodeView != null) {
                                                                                                                                                        id = R.id.layout_store_all;
                                                                                                                                                        LinearLayout layoutStoreAll = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_store_all);
                                                                                                                                                        if (layoutStoreAll != null) {
                                                                                                                                                            id = R.id.layout_store_all_view;
                                                                                                                                                            View layoutStoreAllView = ViewBindings.findChildViewById(rootView, R.id.layout_store_all_view);
                                                                                                                                                            if (layoutStoreAllView != null) {
                                                                                                                                                                id = R.id.layout_store_type;
                                                                                                                                                                LinearLayout layoutStoreType = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_store_type);
                                                                                                                                                                if (layoutStoreType != null) {
                                                                                                                                                                    id = R.id.layout_store_type_view;
                                                                                                                                                                    View layoutStoreTypeView = ViewBindings.findChildViewById(rootView, R.id.layout_store_type_view);
                                                                                                                                                                    if (layoutStoreTypeView != null) {
                                                                                                                                                                        id = R.id.radio_group_brand;
                                                                                                                                                                        // Reached only after every layout_* lookup has
                                                                                                                                                                        // succeeded. The two radio groups are required just
                                                                                                                                                                        // as strictly as the containers above.
                                                                                                                                                                        RadioGroup radioGroupBrand = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radio_group_brand);
                                                                                                                                                                        if (radioGroupBrand != null) {
                                                                                                                                                                            id = R.id.radio_group_register;
                                                                                                                                                                            // radio_group_register comes second only because of
                                                                                                                                                                            // name order; nothing in this method makes one group
                                                                                                                                                                            // depend on the other.
                                                                                                                                                                            RadioGroup radioGroupRegister = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radio_group_register);
                                                                                                                                                                            if (radioGroupRegister != null) {
                                                                                                                                                                                id = R.id.recycler_door_photo;
                                                                                                                                                                                // Found like the other children. The items these
                                                                                                                                                                                // lists later show are not part of the binding and
                                                                                                                                                                                // are never looked up here.
                                                                                                                                                                                RecyclerView recyclerDoorPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_door_photo);
                                                                                                                                                                                if (recyclerDoorPhoto != null) {
                                                                                                                                                                                    id = R.id.recycler_license_photo;
                                                                                                                                                                                    RecyclerView recyclerLicensePhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_license_photo);
                                                                                                                                                                                    if (recyclerLicensePhoto != null) {
                                                                                                                                                                                        id = R.id.register_sure;
                                                                                                                                                                                        // register_sure is looked up before
                                                                                                                                                                                        // retrieveTitleBarView and the tv_* views, matching
                                                                                                                                                                                        // the constructor's parameter order. The argument
                                                                                                                                                                                        // list below can therefore follow this method's
                                                                                                                                                                                        // lookup order one to one.
                                                                                                                                                                                        AppCompatTextView registerSure = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.register_sure);
                                                                                                                                                                                        if (registerSure != null) {
                                                                                                                                                                                            id = R.id.retrieveTitleBarView;
                                                                                                                                                                                            // Cast to the project's BaseTitleBarView. A
                                                                                                                                                                                            // different view class under this id fails with
                                                                                                                                                                                            // ClassCastException rather than with the
                                                                                                                                                                                            // missing-view message.
                                                                                                                                                                                            BaseTitleBarView retrieveTitleBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, R.id.retrieveTitleBarView);
                                                                                                                                                                                            if (retrieveTitleBarView != null) {
                                                                                                                                                                                                id = R.id.tv_get_ver_code;
                                                                                                                                                                                                AppCompatTextView tvGetVerCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_get_ver_code);
                                                                                                                                                                                                if (tvGetVerCode != null) {
                                                                                                                                                                                                    id = R.id.tv_new_pwd_warning;
                                                                                                                                                                                                    AppCompatTextView tvNewPwdWarning = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_new_pwd_warning);
                                                                                                                                                                                                    if (tvNewPwdWarning != null) {
                                                                                                                                                                                                        id = R.id.tv_terminal_name;
                                                                                                                                                                                                        // Last lookup. Only when it succeeds are all the
                                                                                                                                                                                                        // locals in scope and non-null, which makes this
                                                                                                                                                                                                        // branch the single place a binding can be created.
                                                                                                                                                                                                        AppCompatTextView tvTerminalName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_terminal_name);
                                                                                                                                                                                                        if (tvTerminalName != null) {
                                                                                                                                                                                                            // Casts rootView to ConstraintLayout for the private
                                                                                                                                                                                                            // root field, so bind also requires the root itself
                                                                                                                                                                                                            // to be a ConstraintLayout. Any other root class
                                                                                                                                                                                                            // throws ClassCastException here, even when all
                                                                                                                                                                                                            // children were found. Arguments are listed in
                                                                                                                                                                                                            // constructor order, which here equals lookup order.
                                                                                                                                                                                                            return new ActRegisterBinding((ConstraintLayout) rootView, constraintTop, editAddress, editChannelType, editChooseAddress, editContacts, editContactsPhone, editLoginPhone, editPhoneCode, editPhonePwd, editPidName, editTerminalName, ivConfirmPassword, ivLicensePhoto, ivTerDoorPhoto, layoutAddress, layoutAddressView, layoutBrandDoor, layoutChannelType, layoutChannelView, layoutContacts, layoutContactsPhone, layoutContactsPhoneView, layoutContactsView, layoutDoorPhoto, layoutLicensePhoto, layoutLoginPwd, layoutNewPassword, layoutNewPasswordView, layoutPdt, layoutPdtView, layoutPhone, layoutPhoneCode, layoutPhoneCodeView, layoutPhoneView, layoutSmsCode, layoutSmsCodeView, layoutStoreAll, layoutStoreAllView, layoutStoreType, layoutStoreTypeView, radioGroupBrand, radioGroupRegister, recyclerDoorPhoto, recyclerLicensePhoto, registerSure, retrieveTitleBarView, tvGetVerCode, tvNewPwdWarning, tvTerminalName);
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
        // Reached from any failed lookup. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message points at the layout element to add or rename.
        // It resolves through rootView's resources and throws Resources.NotFoundException if the
        // id has no name there.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with absent views.
        // A caller that could tolerate a missing view has no way to get a partial binding from
        // this method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
