package com.ralrefen.openlauncher.activity;

import com.alnolor.base.BaseAdsActivity;

public class AppLockPassActivity extends BaseAdsActivity {
}
