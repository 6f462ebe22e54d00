package unnamed;

import com.ralrefen.openlauncher.model.WeatherData;

/**
 * Receives what a weather request (WeatherRunnable) fetched, or why it failed. onResult reports a
 * request that could not start (message, null).
 */
public interface WeatherListener {
    default void onCurrentData(WeatherData.CurrentData currentData) {
    }

    default void onForecast(WeatherData.Forecast forecast) {
    }

    void onError(String message, Exception e);

    default void onResult(String message, Object data) {
        onError(message, new Exception(message));
    }
}
