/*
 * A singleton that picks a PluggableLogger class once, at class load. The class name comes from a
 * properties file when that file exists; otherwise NoOpLogger is used. createHandler then
 * instantiates that class by reflection and passes the given path to logMessage.
 */
package app.core;

import com.facebook.core.R;
import com.syneno.bdr.comm.utils.RecycleUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class PluginLoader {

	public static final String CONFIG_PATH = RecycleUtils.xorDecode("");
	public static final String CLASS_KEY = R.g("");
	public static final String DEFAULT_CLASS_NAME = NoOpLogger.class.getName();

	private static String className = null;
	private static PluginLoader instance = new PluginLoader();

	private PluginLoader() {
		try {
			loadProperties();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The file is read only when it exists. If it exists but lacks the key or cannot be read,
	 * className stays null.
	 */
	private void loadProperties() throws InstantiationException, IllegalAccessException, ClassNotFoundException {

		Properties prop = new Properties();
		File file = new File(RecycleUtils.xorDecode(""));
		if (file.exists()) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(file);

				prop.load(fis);

				if (prop.containsKey(R.g("")))
					className = prop.getProperty(RecycleUtils.xorDecode(""));

				fis.close();
			} catch (IOException e) {
				// ignore exception
			}
		} else {
			className = DEFAULT_CLASS_NAME;
		}
	}

	public static PluginLoader getInstance() {
		return instance;
	}

	/**
	 * Each call builds a new instance. Any failure, including a null class name or a class that is
	 * not a PluggableLogger, is printed and null is returned, so callers must handle null.
	 */
	public PluggableLogger createHandler(String path) {
		PluggableLogger handler = null;
		try {
			handler = (PluggableLogger) Class.forName(className).newInstance();

			handler.logMessage(path);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return handler;
	}
}
