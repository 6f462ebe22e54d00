// Stand-in for the AppLovin ad SDK (not served), only what the first commit names;
package com.applovin.impl;

public class m5 {
}
