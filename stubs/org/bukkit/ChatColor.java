// Stand-in for Bukkit 1.8's ChatColor: turns alternate colour codes such as &a into § codes.
package org.bukkit;

public enum ChatColor {
	/**
	 * No colour constants, unlike Bukkit's ChatColor.
	 */
	;

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] c = textToTranslate.toCharArray();
		for (int i = 0; i < c.length - 1; i++)
			if (c[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
				c[i] = '§';
				c[i + 1] = Character.toLowerCase(c[i + 1]);
			}
		return new String(c);
	}
}
