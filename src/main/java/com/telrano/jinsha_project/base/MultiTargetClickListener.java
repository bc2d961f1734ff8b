/*
 * Dispatches a click to one of six static handlers chosen by an integer type, passing the two
 * stored objects cast to whatever that handler needs. The field names do not fix the roles: branch
 * 3 reads target as a DisplayRuleActivity and context as a DisplayRuleBean. Branches 0, 1, 2 and 4
 * treat target as a Dialog.
 */
package com.telrano.jinsha_project.base;

/**
 * A shared click listener. Each caller specifies target and behavior via the constructor.
 */
public final class MultiTargetClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object context;

    public MultiTargetClickListener(Object target, Object context, int type) {
        this.type = type;
        this.target = target;
        this.context = context;
    }

    /**
     * Fixes type to 2 and stores the activity as context and the dialog as target, so the
     * LoginActivity branch casts each field correctly.
     */
    public MultiTargetClickListener(com.telrano.jinsha_project.view.LoginActivity activity, android.app.Dialog dialog) {
        this.type = 2;
        this.context = activity;
        this.target = dialog;
    }

    @Override public void onClick(android.view.View v) {
        switch (type) {
            case 0: com.telrano.jinsha_project.base.BaseLocationActivity.onGpsSettingsClick((android.app.Dialog) this.target, (com.telrano.jinsha_project.base.BaseLocationActivity) this.context, v); break;
            case 1: com.telrano.jinsha_project.base.BasePermissionActivity.onGoSettingsClick((android.app.Dialog) this.target, (com.telrano.jinsha_project.base.BasePermissionActivity) this.context, v); break;
            case 2: com.telrano.jinsha_project.view.LoginActivity.onFlavorHostClick((com.telrano.jinsha_project.view.LoginActivity) this.context, (android.app.Dialog) this.target, v); break;
            case 3: com.telrano.jinsha_project.view.activity.DisplayRuleActivity.onRuleClick((com.telrano.jinsha_project.view.activity.DisplayRuleActivity) this.target, (com.telrano.jinsha_project.model.DisplayRuleBean) this.context, v); break;
            case 4: com.telrano.jinsha_project.view.activity.WelComeActivity.onProtocolDisagreeClick((android.app.Dialog) this.target, (com.telrano.jinsha_project.view.activity.WelComeActivity) this.context, v); break;
            // Any type outside 0 to 4 ends here, with target cast to VersionUpdateUtils and
            // context cast to Context.
            default: com.telrano.jinsha_project.weight.utils.VersionUpdateUtils.onUpdateButtonClick((com.telrano.jinsha_project.weight.utils.VersionUpdateUtils) target, (android.content.Context) context, v); break;
        }
    }
}
