// Stand-in for Minecraft's EnumFacing (capabilities are asked with no side here).
package net.minecraft.util;

public enum EnumFacing {}
