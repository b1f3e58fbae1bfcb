package com.demo.eagleipro;

/**
 * Values shared by the screens: the screen size the splash records, the account in use, and the
 * scaling of sizes from the 720 x 1280 design to the screen.
 */
public class Constant {
	public static int displayWidth;
	public static int displayHeight;
	public static String username;

	// A width on the 720 px wide design, scaled to a screen w px wide and rounded to nearest.
	public static int GetWidth(float x, int w) {
		return (int) (x * w / 720 + 0.5f);
	}

	// A height on the 1280 px high design, scaled to a screen h px high and rounded to nearest.
	public static int GetHeight(float x, int h) {
		return (int) (x * h / 1280 + 0.5f);
	}
}
