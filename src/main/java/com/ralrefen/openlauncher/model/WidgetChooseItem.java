/*
 * Groups app widget providers for a chooser. Each item holds a provider, its widget infos and a
 * label, taken from the owning app or from the widget itself. It also keeps a search name, built
 * once from the label with accents removed.
 */
package com.ralrefen.openlauncher.model;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.text.TextUtils;

import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseUtils;

import java.util.ArrayList;

import unnamed.AppManager;

public class WidgetChooseItem {

    private String label = "";
    private String searchName;
    private ComponentName provider;
    private ArrayList<AppWidgetProviderInfo> list = new ArrayList<>();

    public WidgetChooseItem(String label) {
        this.label = label;
    }

    public WidgetChooseItem(AppWidgetProviderInfo providerInfo) {
        provider = providerInfo.provider;
        list.add(providerInfo);

        // The app's label is preferred; any exception during the lookup falls back to the first
        // widget info's own label from the package manager.
        try {
            AppManager appManager = AppManager.getInstance(BaseApplication.getInstance());
            App app = appManager.findAppByPackage(provider.getPackageName());
            label = app.getLabel();
        } catch (Exception ignored) {
            label = list.get(0).loadLabel(BaseApplication.getInstance().getPackageManager());
        }
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<AppWidgetProviderInfo> getList() {
        return list;
    }

    public ComponentName getProvider() {
        return provider;
    }

    /**
     * Built from the label on first use and cached while non-empty; a later setLabel does not
     * refresh it.
     */
    public String getSearchName() {
        if (TextUtils.isEmpty(searchName))
            searchName = BaseUtils.removeAccent(getLabel(), true, true);
        return searchName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setProvider(ComponentName provider) {
        this.provider = provider;
    }
}
