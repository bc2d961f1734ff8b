/*
 * Forwards RadioGroup checked-change events, with the group and the checked id, to a static
 * handler on one of three activities picked by kind.
 */
package com.telrano.jinsha_project.view.activity;

import android.widget.RadioGroup;

public final class CheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    /**
     * The parameter type only limits target to androidx.appcompat.app.e_2. Each branch casts it
     * further: kind 0 needs AddEmployeeActivity, 1 needs RegisterActivity, and any other value
     * needs StoreInfoActivity.
     */
    public CheckChangeListener(androidx.appcompat.app.e_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            case 0:
                AddEmployeeActivity.onStatusChecked((AddEmployeeActivity) target,group, checkedId);
                break;
            case 1:
                RegisterActivity.dispatchBrandRadioChecked((RegisterActivity) target,group, checkedId);
                break;
            default:
                StoreInfoActivity.onBrandChecked((StoreInfoActivity) target,group, checkedId);
                break;
        }
    }
}
