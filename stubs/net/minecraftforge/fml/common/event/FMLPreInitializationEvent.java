// Stand-in for FML's pre-initialisation event.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {}
