/*
 * Maps each regular file in one kind subfolder of a numbered style folder to its checksum, keyed
 * by file name. The four public getters pass a fixed kind to getWallpapers, which locates the
 * style through getStyle.
 */
package com.fenlatra.server;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * Fetches the wallpaper files of a style from disk, by name, with their checksums.
 */
public class Style {

    /**
     * Get the folder of the style, or null if there is none
     * @param id the style's id
     */
    public static File getStyle(int id) {
        // The root comes from the "wallpapers" system property on every call, so setting it later
        // redirects all lookups.
        File style = new File(System.getProperty("wallpapers", "wallpapers"), String.valueOf(id));
        return style.isDirectory() ? style : null;
    }

    /** The style's live wallpapers */
    public static Map<String, String> getLiveWallpapers(int id) {
        return getWallpapers(id, "live");
    }

    /** The style's style wallpapers */
    public static Map<String, String> getStyleWallpapers(int id) {
        return getWallpapers(id, "style");
    }

    /** The style's video wallpapers */
    public static Map<String, String> getVideoWallpapers(int id) {
        return getWallpapers(id, "video");
    }

    /** The style's lwa wallpapers */
    public static Map<String, String> getLWA(int id) {
        return getWallpapers(id, "lwa");
    }

    private static Map<String, String> getWallpapers(int id, String kind) {
        // TreeMap keeps names sorted, so toString output is stable.
        Map<String, String> wallpapers = new TreeMap<>();
        File style = getStyle(id);
        // A missing style or kind folder, or a failed listing, gives null, which the loop treats
        // as no files; subfolders are skipped by the isFile filter.
        File[] files = style == null ? null : new File(style, kind).listFiles(File::isFile);
        for (File file : files == null ? new File[0] : files) {
            wallpapers.put(file.getName(), ChecksumUtil.getChecksum(file));
        }
        return wallpapers;
    }

}
