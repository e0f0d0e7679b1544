package net.branolia.AroundUsefulWeather;

import android.app.Application;

/** The application object that the manifest names. */
public class AroundUsefulWeatherApp extends Application {
}
