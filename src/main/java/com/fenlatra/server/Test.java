/*
 * Calls five Style methods in turn, each with 25, then prints a dash once all have returned.
 */
package com.fenlatra.server;

public class Test {
    public static void main(String[] args) {
        Style.getLiveWallpapers(25);
        Style.getStyleWallpapers(25);
        Style.getVideoWallpapers(25);
        Style.getLWA(25);
        Style.getStyle(25);
        System.out.println("-");
    }
}
