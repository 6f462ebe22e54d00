package com.alnolor.base.dao;

import android.content.Context;

import com.alnolor.base.utils.BaseUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's server config (control-new.php), read with Gson: the update prompt, app switches and the
 * promoted apps and tools. Every part has a value even when the JSON lacks it.
 */
public class BaseConfig {
    private update update = new update();
    private config_apps config_apps = new config_apps();
    private List<more_apps> more_apps = new ArrayList<>();
    private List<more_apps> more_tool = new ArrayList<>();

    public update getUpdate() {
        return update;
    }

    public config_apps getConfig_apps() {
        return config_apps;
    }

    public List<more_apps> getMore_apps() {
        return more_apps;
    }

    public List<more_apps> getMore_tool() {
        return more_tool;
    }

    /**
     * Fills the parts the JSON left out and drops the promoted apps that are already installed.
     */
    public void initMoreApps(Context context) {
        if (update == null) {
            update = new update();
        }
        if (config_apps == null) {
            config_apps = new config_apps();
        }
        if (more_apps == null) {
            more_apps = new ArrayList<>();
        }
        if (more_tool == null) {
            more_tool = new ArrayList<>();
        }
        for (Iterator<more_apps> it = more_apps.iterator(); it.hasNext(); ) {
            more_apps app = it.next();
            if (app == null || BaseUtils.isInstalled(context, app.getPackagename())) {
                it.remove();
            }
        }
    }

    /** The update prompt: status 0 none, 1 optional, 2 forced; offset_show in seconds. */
    public static class update {
        private String title = "";
        private String description = "";
        private String type = "";
        private String url_store = "";
        private long offset_show = 0;
        private int status = 0;
        private String version = "0";

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getType() {
            return type;
        }

        public String getUrl_store() {
            return url_store;
        }

        public long getOffset_show() {
            return offset_show;
        }

        public int getStatus() {
            return status;
        }

        public String getVersion() {
            return version;
        }
    }

    public static class config_apps {
        private boolean show_icon_folder = false;

        public boolean isShowIconFolder() {
            return show_icon_folder;
        }
    }

    /** A promoted app or tool; toString gives its JSON, which is stored and read back with Gson. */
    public static class more_apps implements java.io.Serializable {
        private String title = "";
        private String icon = "";
        private String packagename = "";

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getPackagename() {
            return packagename;
        }

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }
}
