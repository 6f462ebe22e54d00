/*
 * Models weather data in a Gson-friendly shape: current conditions, air quality, and a forecast of
 * hourly and daily entries. Each entry carries temperature values and a list of Weather
 * conditions. Numbers are stored as read, and the getters convert them: temperatures and chances
 * are truncated to ints, wind speed is scaled and sunrise and sunset are formatted as times.
 * Forecast drops entries at or before the current time in init and offers filtered views: hourly
 * entries up to a day ahead, and daily entries dated other than today in the forecast's own zone.
 * Weather maps an icon code to drawable resources for backgrounds and icons.
 */
package com.ralrefen.openlauncher.model;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.SimpleTimeZone;

import com.google.gson.annotations.SerializedName;

/**
 * Main, Hourly and Forecast are static nested classes; the rest are inner classes and need an
 * enclosing WeatherData instance when built with new.
 */
public class WeatherData {

    public static class Main {
        /**
         * Kept as floats; each getter casts to int, which truncates toward zero: 23.9 gives 23 and
         * -0.7 gives 0.
         */
        private float temp, feels_like, temp_min, temp_max, pressure, humidity;

        public int getFeels_like() {
            return (int) feels_like;
        }

        public int getHumidity() {
            return (int) humidity;
        }

        public int getPressure() {
            return (int) pressure;
        }

        public int getTemp() {
            return (int) temp;
        }

        public int getTemp_max() {
            return (int) temp_max;
        }

        public int getTemp_min() {
            return (int) temp_min;
        }

        public void setFeels_like(float feels_like) {
            this.feels_like = feels_like;
        }

        public void setHumidity(float humidity) {
            this.humidity = humidity;
        }

        public void setPressure(float pressure) {
            this.pressure = pressure;
        }

        public void setTemp(float temp) {
            this.temp = temp;
        }

        public void setTemp_max(float temp_max) {
            this.temp_max = temp_max;
        }

        public void setTemp_min(float temp_min) {
            this.temp_min = temp_min;
        }
    }

    public static class Hourly {
        /**
         * Seconds timestamp; the Forecast filters compare it with currentTimeMillis divided by
         * 1000.
         */
        private long dt = 0;
        private ArrayList<Weather> weather = new ArrayList<>();
        private float pop;
        private Main main = new Main();

        /**
         * pop is not passed here, so items built this way keep it at 0.
         */
        public Hourly(long t, Main m, ArrayList<Weather> w) {
            this.dt = t;
            this.main = m;
            this.weather = w;
        }

        public long getDt() {
            return dt;
        }

        public Main getMain() {
            return main;
        }

        /**
         * Scales pop by 100 and truncates: 0.375 gives 37 and 1.0 gives 100.
         */
        public int getPop() {
            return (int) (pop * 100);
        }

        public ArrayList<Weather> getWeather() {
            return weather;
        }

    }

    public static class Forecast {
        /**
         * Offset from GMT in seconds; getDaily multiplies it by 1000 because SimpleTimeZone takes
         * milliseconds.
         */
        private int timeZone = 0;
        private ArrayList<Daily> dailies = new ArrayList<>();
        private ArrayList<Hourly> hourlies = new ArrayList<>();

        public ArrayList<Daily> getDailies() {
            return dailies;
        }

        /**
         * Returns, in their original order, the daily entries whose yyyy-MM-dd date in the
         * forecast's offset zone differs from today's date in that same zone. With timeZone 3600
         * both dates are taken at GMT+1. An entry at 23:30 GMT then falls on the next date and is
         * kept, even if GMT would put it on today.
         */
        public ArrayList<Daily> getDaily() {
            ArrayList<Daily> daily = new ArrayList<>();
            // Today's date is formatted once per call, so every entry is compared against the same
            // string.
            String today = BaseUtils.getTime(new SimpleTimeZone(getTimeZone() * 1000, "GMT"), System.currentTimeMillis(), "yyyy-MM-dd");
            for (Daily d : dailies) {
                String day = BaseUtils.getTime(new SimpleTimeZone(getTimeZone() * 1000, "GMT"), d.getDt() * 1000, "yyyy-MM-dd");
                if (!day.equals(today)) daily.add(d);
            }
            return daily;
        }

        public ArrayList<Hourly> getHourlies() {
            return hourlies;
        }

        /**
         * Keeps hourly entries whose dt is at most 86400 seconds after now. With now at 1000000,
         * an entry at 1086400 is kept and one at 1086401 is not. Past entries are not removed
         * here, only by init.
         */
        public ArrayList<Hourly> getHourly() {
            ArrayList<Hourly> hourly = new ArrayList<>();
            long max = System.currentTimeMillis() / 1000 + 24 * 60 * 60;
            for (Hourly h : hourlies) {
                if (h.getDt() <= max)
                    hourly.add(h);
            }
            return hourly;
        }

        public int getTimeZone() {
            return timeZone;
        }

        /**
         * Drops hourly and then daily entries from the front while their dt is at or before the
         * current second, stopping at the first later one. This relies on each list being ordered
         * by ascending dt, since a past entry behind a future one stays. Call it after the lists
         * are filled and before the filtered getters, which keep past entries.
         */
        public void init() {
            long c = System.currentTimeMillis() / 1000;
            // Each loop ends on an empty list or the first future entry; an exception is logged
            // and ends that loop, leaving the remaining entries in place.
            while (hourlies.size() > 0) {
                try {
                    if (c >= hourlies.get(0).getDt())
                        hourlies.remove(0);
                    else
                        break;
                } catch (Exception e) {
                    Log.e("Forecast 0", e);
                    break;
                }
            }
            while (dailies.size() > 0) {
                try {
                    if (c >= dailies.get(0).getDt())
                        dailies.remove(0);
                    else
                        break;
                } catch (Exception e) {
                    Log.e("Forecast 1", e);
                    break;
                }
            }
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        @NonNull
        @Override
        public String toString() {
            // Serializes the whole forecast with a new Gson on each call.
            return new Gson().toJson(this);
        }
    }

    /**
     * Inside Air, the name Main means the nested Air.Main, which holds only aqi, not the
     * temperature Main above.
     */
    public class Air {
        private Main main = new Main();
        private Components components = new Components();
        private long dt = 0;

        public Main getMain() {
            return main;
        }

        @NonNull
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

        public class Components {
            /**
             * Pollutant values are kept as doubles and returned unchanged, with none of the int
             * truncation used for temperatures.
             */
            private double co;
            private double no;
            private double no2;
            private double o3;
            private double so2;
            private double pm2_5;
            private double pm10;
            private double nh3;

            public double getCo() {
                return co;
            }

            public double getNh3() {
                return nh3;
            }

            public double getNo() {
                return no;
            }

            public double getNo2() {
                return no2;
            }

            public double getO3() {
                return o3;
            }

            public double getPm10() {
                return pm10;
            }

            public double getPm2_5() {
                return pm2_5;
            }

            public double getSo2() {
                return so2;
            }

            public void setCo(double co) {
                this.co = co;
            }

            public void setNh3(double nh3) {
                this.nh3 = nh3;
            }

            public void setNo(double no) {
                this.no = no;
            }

            public void setNo2(double no2) {
                this.no2 = no2;
            }

            public void setO3(double o3) {
                this.o3 = o3;
            }

            public void setPm10(double pm10) {
                this.pm10 = pm10;
            }

            public void setPm2_5(double pm2_5) {
                this.pm2_5 = pm2_5;
            }

            public void setSo2(double so2) {
                this.so2 = so2;
            }
        }

        public class Main {
            private int aqi;

            public int getAqi() {
                return aqi;
            }
        }
    }

    /**
     * Current conditions; here Main is the static temperature class, since CurrentData declares no
     * Main of its own.
     */
    public class CurrentData {
        private ArrayList<Weather> weather = new ArrayList<>();
        private Main main = new Main();
        private int visibility = 0;
        private Wind wind = new Wind();
        private Rain rain = new Rain();
        private String name = "";
        private Sys sys = new Sys();
        /**
         * Sys formats sunrise and sunset through a BaseUtils.getTime overload that takes no zone,
         * so this offset is not passed to it.
         */
        private int timeZone = 0;
        private long dt = 0;

        public long getDt() {
            return dt;
        }

        public Main getMain() {
            return main;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the 1h rain amount truncated to an int, so 2.8 gives 2, or 0 when rain is null.
         */
        public int getRainFall() {
            if (rain != null)
                return (int) rain.getOneH();
            else
                return 0;
        }

        public Sys getSys() {
            return sys;
        }

        public int getTimeZone() {
            return timeZone;
        }

        public int getVisibility() {
            return visibility;
        }

        public ArrayList<Weather> getWeather() {
            return weather;
        }

        public Wind getWind() {
            return wind;
        }

        public void setDt(long dt) {
            this.dt = dt;
        }

        public void setMain(Main main) {
            this.main = main;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }

        public void setWeather(ArrayList<Weather> weather) {
            this.weather = weather;
        }

        public void setWind(Wind wind) {
            this.wind = wind;
        }

        @NonNull
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

        public class Sys {
            private String country;
            private long sunrise, sunset;

            public String getCountry() {
                return country;
            }

            /**
             * Seconds are turned into milliseconds before formatting with the kk:mm pattern.
             */
            public String getSunrise() {
                return BaseUtils.getTime(sunrise * 1000, "kk:mm");
            }

            public String getSunset() {
                return BaseUtils.getTime(sunset * 1000, "kk:mm");
            }

            public void setCountry(String country) {
                this.country = country;
            }
        }
    }

    /**
     * One forecast day; getDaily multiplies its dt by 1000 to find its date.
     */
    public class Daily {
        private long dt = 0;
        private Temp temp = new Temp();
        private ArrayList<Weather> weather = new ArrayList<>();
        private float pop = 0;

        public long getDt() {
            return dt;
        }

        /**
         * Same scaling as Hourly.getPop: 0.5 gives 50.
         */
        public int getPop() {
            return (int) (pop * 100);
        }

        public Temp getTemp() {
            return temp;
        }

        public ArrayList<Weather> getWeather() {
            return weather;
        }

        public void setDt(long dt) {
            this.dt = dt;
        }

        public void setTemp(Temp temp) {
            this.temp = temp;
        }

        public void setWeather(ArrayList<Weather> weather) {
            this.weather = weather;
        }
    }

    public class Rain {
        /**
         * Maps the JSON key 1h, which cannot be a Java field name, onto oneH.
         */
        @SerializedName("1h")
        private float oneH;

        public float getOneH() {
            return oneH;
        }

        public void setOneH(float oneH) {
            this.oneH = oneH;
        }
    }

    /**
     * Getters truncate like those of Main, so a min of -3.6 gives -3.
     */
    public class Temp {
        private float min;
        private float max;
        private float day;

        public int getDay() {
            return (int) day;
        }

        public int getMax() {
            return (int) max;
        }

        public int getMin() {
            return (int) min;
        }

        public void setDay(float day) {
            this.day = day;
        }
    }

    public class Weather {
        private String description;
        private String icon;
        private String id;
        private String main;

        /**
         * Maps the icon code to a widget background drawable; any other code falls back to the 01d
         * background. icon must be non-null, since a switch on a null String throws
         * NullPointerException.
         */
        public int getBG() {
            switch (icon) {
                case "01d":
                    return R.drawable.widget_view_weather_bg_01d;
                case "01n":
                    return R.drawable.widget_view_weather_bg_01n;
                case "02d":
                    return R.drawable.widget_view_weather_bg_02d;
                case "02n":
                    return R.drawable.widget_view_weather_bg_02n;
                case "03d":
                    return R.drawable.widget_view_weather_bg_03d;
                case "03n":
                    return R.drawable.widget_view_weather_bg_03n;
                case "04d":
                    return R.drawable.widget_view_weather_bg_04d;
                case "04n":
                    return R.drawable.widget_view_weather_bg_04n;
                case "09d":
                    return R.drawable.widget_view_weather_bg_09d;
                case "09n":
                    return R.drawable.widget_view_weather_bg_09n;
                case "10d":
                    return R.drawable.widget_view_weather_bg_10d;
                case "10n":
                    return R.drawable.widget_view_weather_bg_10n;
                case "11d":
                    return R.drawable.widget_view_weather_bg_11d;
                case "11n":
                    return R.drawable.widget_view_weather_bg_11n;
                case "13d":
                    return R.drawable.widget_view_weather_bg_13d;
                case "13n":
                    return R.drawable.widget_view_weather_bg_13n;
                case "50d":
                    return R.drawable.widget_view_weather_bg_50d;
                case "50n":
                    return R.drawable.widget_view_weather_bg_50n;
                default:
                    return R.drawable.widget_view_weather_bg_01d;
            }
        }

        /**
         * Same codes as getBG, but for full background images; an unmatched code falls back to the
         * plain weather_bg drawable rather than a 01d one.
         */
        public int getBGImage() {
            switch (icon) {
                case "01d":
                    return R.drawable.weather_bg_01d;
                case "01n":
                    return R.drawable.weather_bg_01n;
                case "02d":
                    return R.drawable.weather_bg_02d;
                case "02n":
                    return R.drawable.weather_bg_02n;
                case "03d":
                    return R.drawable.weather_bg_03d;
                case "03n":
                    return R.drawable.weather_bg_03n;
                case "04d":
                    return R.drawable.weather_bg_04d;
                case "04n":
                    return R.drawable.weather_bg_04n;
                case "09d":
                    return R.drawable.weather_bg_09d;
                case "09n":
                    return R.drawable.weather_bg_09n;
                case "10d":
                    return R.drawable.weather_bg_10d;
                case "10n":
                    return R.drawable.weather_bg_10n;
                case "11d":
                    return R.drawable.weather_bg_11d;
                case "11n":
                    return R.drawable.weather_bg_11n;
                case "13d":
                    return R.drawable.weather_bg_13d;
                case "13n":
                    return R.drawable.weather_bg_13n;
                case "50d":
                    return R.drawable.weather_bg_50d;
                case "50n":
                    return R.drawable.weather_bg_50n;
                default:
                    return R.drawable.weather_bg;
            }
        }

        /**
         * Small variants; an unmatched code falls back to the 01d small image.
         */
        public int getBGImageSmall() {
            switch (icon) {
                case "01d":
                    return R.drawable.weather_bg_small_01d;
                case "01n":
                    return R.drawable.weather_bg_small_01n;
                case "02d":
                    return R.drawable.weather_bg_small_02d;
                case "02n":
                    return R.drawable.weather_bg_small_02n;
                case "03d":
                    return R.drawable.weather_bg_small_03d;
                case "03n":
                    return R.drawable.weather_bg_small_03n;
                case "04d":
                    return R.drawable.weather_bg_small_04d;
                case "04n":
                    return R.drawable.weather_bg_small_04n;
                case "09d":
                    return R.drawable.weather_bg_small_09d;
                case "09n":
                    return R.drawable.weather_bg_small_09n;
                case "10d":
                    return R.drawable.weather_bg_small_10d;
                case "10n":
                    return R.drawable.weather_bg_small_10n;
                case "11d":
                    return R.drawable.weather_bg_small_11d;
                case "11n":
                    return R.drawable.weather_bg_small_11n;
                case "13d":
                    return R.drawable.weather_bg_small_13d;
                case "13n":
                    return R.drawable.weather_bg_small_13n;
                case "50d":
                    return R.drawable.weather_bg_small_50d;
                case "50n":
                    return R.drawable.weather_bg_small_50n;
                default:
                    return R.drawable.weather_bg_small_01d;
            }
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns a drawable id, not the raw code; getIconString puts the raw code into a web
         * image address instead.
         */
        public int getIcon() {
            switch (icon) {
                case "01d":
                    return R.drawable.weather_01d;
                case "01n":
                    return R.drawable.weather_01n;
                case "02d":
                    return R.drawable.weather_02d;
                case "02n":
                    return R.drawable.weather_02n;
                case "03d":
                    return R.drawable.weather_03d;
                case "03n":
                    return R.drawable.weather_03n;
                case "04d":
                    return R.drawable.weather_04d;
                case "04n":
                    return R.drawable.weather_04n;
                case "09d":
                    return R.drawable.weather_09d;
                case "09n":
                    return R.drawable.weather_09n;
                case "10d":
                    return R.drawable.weather_10d;
                case "10n":
                    return R.drawable.weather_10n;
                case "11d":
                    return R.drawable.weather_11d;
                case "11n":
                    return R.drawable.weather_11n;
                case "13d":
                    return R.drawable.weather_13d;
                case "13n":
                    return R.drawable.weather_13n;
                case "50d":
                    return R.drawable.weather_50d;
                case "50n":
                    return R.drawable.weather_50n;
                default:
                    return R.drawable.weather_01d;
            }
        }

        /**
         * Puts the raw icon code in place of the xxxxxx placeholder in a fixed address template.
         */
        public String getIconString() {
            return "http://openweathermap.org/img/wn/xxxxxx@2x.png".replace("xxxxxx",
                    icon);
        }

        public String getId() {
            return id;
        }

        public String getMain() {
            return main;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMain(String main) {
            this.main = main;
        }
    }

    public class Wind {
        private float speed;
        private float deg;

        public float getDeg() {
            return deg;
        }

        /**
         * Multiplies speed by 3600, divides by 1000 and rounds to nearest: 5.0 gives 18 and 2.5
         * gives 9.
         */
        public int getSpeed() {
            return Math.round(speed * 60 * 60 / 1000);
        }

        public void setDeg(float deg) {
            this.deg = deg;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }
    }
}
