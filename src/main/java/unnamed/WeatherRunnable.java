/*
 * Fetches weather for one location over HTTP on whatever thread runs it, with the constructor
 * deciding the job. The (location, context, callback) form fetches current conditions, and the
 * (location, callback, context) form fetches hourly and daily forecasts. Responses whose cod is
 * 200 are parsed with Gson, written to a file keyed by the location id and handed to the callback.
 * Failures that end a job go to onError, and a null callback drops both results and errors.
 */
package unnamed;

import android.content.Context;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WeatherData;
import com.ralrefen.openlauncher.receiver.BroadcastReceiverAlarm;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WeatherRunnable implements Runnable {
	public final byte mode;
	public final LocationWeather location;
	public final Context context;
	public final WeatherListener callback;

	public WeatherRunnable(LocationWeather location, Context context, WeatherListener callback) {
		this.mode = (byte)0;
		this.location = location;
		this.context = context;
		this.callback = callback;
	}

	public WeatherRunnable(LocationWeather location, WeatherListener callback, Context context) {
		this.mode = (byte)1;
		this.location = location;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public final void run() {
		switch(this.mode) {
			case 0:
				try {
					String url = "http://api.openweathermap.org/data/2.5/weather?lat=xxxxxx&lon=yyyyyy&appid=YOUR_OPENWEATHERMAP_APP_ID&lang=".replace("xxxxxx", this.location.getLatitude()).replace("yyyyyy", this.location.getLongitude()) + BaseSettings.getInstance().language();
					// Unit preference 0 adds metric units and 1 imperial; any other value sends no
					// units parameter.
					switch(Preferences.getInstance().getWeatherUnit()) {
						case 0:
							url = url + "&units=metric";
							break;
						case 1:
							url = url + "&units=imperial";
							break;
						default:
					}

					// An empty latitude with a longitude of exactly "-74.006" switches to a
					// separate endpoint that takes only type=1 and the language.
					if(this.location.getLatitude().equals("") && this.location.getLongitude().equals("-74.006")) {
						url = "https://weather.example/weather/weather_launcher.php?type=1&lang=" + BaseSettings.getInstance().language();
					}

					// The app id is masked so that it does not end up in the log.
					Log.v("url weather current: " + url.replaceAll("appid=[^&]*", "appid=***"));

					final WebRequestBuilder requestBuilder = new WebRequestBuilder();

					requestBuilder.url(url);
					WebRequest request = new WebRequest(requestBuilder);

					final HttpResponse response = (new HttpRequest(BaseApplication.getInstance().getOkHttpClient(), request)).execute();
					if(response.successful) {
						final String body = response.body.string();
						final JSONObject json = new JSONObject(body);
						// The body's own cod field must also be 200; HTTP success alone is not
						// enough.
						if(json.getInt("cod") == 200) {
							final WeatherData.CurrentData currentData = (WeatherData.CurrentData)new Gson().fromJson(body, WeatherData.CurrentData.class);
							if(currentData != null) {
								// Location id "1" takes its name and address from the response and
								// is written to the database. Any other location keeps its stored
								// name, which overwrites the one in the response.
								if(this.location.getId().equals("1")) {
									this.location.setName(currentData.getName());
									this.location.setAddress(currentData.getName() + " " + currentData.getSys().getCountry());
									Application.instance.getDatabase().upsertLocation(this.location);
								} else {
									currentData.setName(this.location.getName());
								}

								// dt becomes the fetch time in epoch seconds, so 12345678 ms
								// becomes 12345.
								currentData.setDt(System.currentTimeMillis() / 1000L);
								WeatherFileUtils.saveCurrentData(this.context, currentData, this.location.getId());
								// Only location "1" triggers the alarm receiver's current-weather
								// update, after the file is saved.
								if(this.location.getId().equals("1")) {
									BroadcastReceiverAlarm.onCurrentWeather(this.context, currentData);
								}

								if(this.callback != null) {
									this.callback.onCurrentData(currentData);
								}
							} else if(this.callback != null) {
								this.callback.onError("current data null", new Exception("null"));
							}

							// Returns here even when parsing gave null, so the api-message error
							// below runs only when cod is not 200.
							return;
						}

						if(this.callback != null) {
							this.callback.onError("current api: " + json.getString("message"), new Exception("null"));
						}
					} else if(this.callback != null) {
						this.callback.onError("current khong isSuccessful", new Exception("null"));
					}
				} catch (Exception e) {
					if(this.callback != null) {
						this.callback.onError("current", e);
					}
				}

				return;
			// Any mode other than 0 fetches the forecast, hourly first and then daily, into one
			// Forecast object.
			default:
				try {
					WeatherData.Forecast forecast = new WeatherData.Forecast();
					String hourlyUrl = "http://pro.openweathermap.org/data/2.5/forecast/hourly?lat=xxxxxx&lon=yyyyyy&appid=YOUR_OPENWEATHERMAP_APP_ID&lang=".replace("xxxxxx", this.location.getLatitude()).replace( "yyyyyy", this.location.getLongitude()) + BaseSettings.getInstance().language();
					switch(Preferences.getInstance().getWeatherUnit()) {
						case 0:
							hourlyUrl = hourlyUrl + "&units=metric";
							break;
						case 1:
							hourlyUrl = hourlyUrl + "&units=imperial";
							break;
						default:
					}

					if(this.location.getLatitude().equals("") && this.location.getLongitude().equals("-74.006")) {
						hourlyUrl = "https://weather.example/weather/weather_launcher.php?type=2&lang=" + BaseSettings.getInstance().language();
					}

					Log.v("url weather forecast hourly: " + hourlyUrl.replaceAll("appid=[^&]*", "appid=***"));
					WebRequestBuilder hourlyBuilder = new WebRequestBuilder();
					hourlyBuilder.url(hourlyUrl);
					WebRequest hourlyRequest = new WebRequest(hourlyBuilder);
					HttpResponse hourlyResponse = (new HttpRequest(BaseApplication.getInstance().getOkHttpClient(), hourlyRequest)).execute();
					// A failed or non-200 hourly response is skipped without an error, and its
					// list stays empty.
					if(hourlyResponse.successful) {
						String hourlyBody = hourlyResponse.body.string();
						JSONObject hourlyJson = new JSONObject(hourlyBody);
						if(hourlyJson.getInt("cod") == 200) {
							forecast.setTimeZone(hourlyJson.getJSONObject("city").getInt("timezone"));
							JSONArray hourlyList = hourlyJson.getJSONArray("list");
							for(int index = 0; index < hourlyList.length(); ++index) {
								WeatherData.Hourly hourly = (WeatherData.Hourly)new Gson().fromJson(hourlyList.getString(index), WeatherData.Hourly.class);
								forecast.getHourlies().add(hourly);
							}
						}
					}

					// cnt=8 asks for eight daily entries.
					String dailyUrl = 	"http://api.openweathermap.org/data/2.5/forecast/daily?lat=xxxxxx&lon=yyyyyy&appid=YOUR_OPENWEATHERMAP_APP_ID&cnt=8&lang=".replace( "xxxxxx", this.location.getLatitude()).replace( "yyyyyy", this.location.getLongitude()) + BaseSettings.getInstance().language();
					switch(Preferences.getInstance().getWeatherUnit()) {
						case 0:
							dailyUrl = dailyUrl + "&units=metric";
							break;
						case 1:
							dailyUrl = dailyUrl + "&units=imperial";
							break;
						default:
					}

					if(this.location.getLatitude().equals("") && this.location.getLongitude().equals("-74.006")) {
						dailyUrl = "https://weather.example/weather/weather_launcher.php?type=3&lang=" + BaseSettings.getInstance().language();
					}

					Log.v("url weather forecast daily: " + dailyUrl.replaceAll("appid=[^&]*", "appid=***"));
					WebRequestBuilder dailyBuilder = new WebRequestBuilder();
					dailyBuilder.url(dailyUrl);
					WebRequest dailyRequest = new WebRequest(dailyBuilder);
					HttpResponse dailyResponse = (new HttpRequest(BaseApplication.getInstance().getOkHttpClient(), dailyRequest)).execute();
					if(dailyResponse.successful) {
						String dailyBody = dailyResponse.body.string();
						JSONObject dailyJson = new JSONObject(dailyBody);
						if(dailyJson.getInt("cod") == 200) {
							// When both requests succeed, the daily time zone overwrites the
							// hourly one.
							forecast.setTimeZone(dailyJson.getJSONObject("city").getInt("timezone"));
							JSONArray dailyList = dailyJson.getJSONArray("list");

							for(int index = 0; index < dailyList.length(); ++index) {
								WeatherData.Daily daily = (WeatherData.Daily)new Gson().fromJson(dailyList.getString(index), WeatherData.Daily.class);
								forecast.getDailies().add(daily);
							}
						}
					}

					// The forecast counts as failed only when both lists are empty, so one
					// successful request is enough to save and deliver it.
					if(forecast.getDailies().size() == 0 && forecast.getHourlies().size() == 0) {
						if(this.callback != null) {
							this.callback.onError("forecast kh\u00f4ng c\u00f3 d\u1eef li\u1ec7u", new Exception("null"));
						}
						return;
					}

					// The forecast is saved before init() runs, so the file holds it as parsed.
					WeatherFileUtils.saveForecast(this.context, forecast, this.location.getId());
					forecast.init();
					if(this.callback != null) {
						this.callback.onForecast(forecast);
					}
				} catch (Exception e) {
					if(this.callback != null) {
						this.callback.onError("forecast", e);
					}
				}
		}

	}
}
