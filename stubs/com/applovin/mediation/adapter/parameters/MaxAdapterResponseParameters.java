// Stand-in for the AppLovin MAX adapter response parameters (not served); only passed on.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
