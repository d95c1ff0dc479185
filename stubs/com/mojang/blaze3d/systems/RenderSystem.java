// Stand-in for the game's RenderSystem: keeps the fog it is given.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.shaders.FogShape;

public class RenderSystem {
	public static FogShape fogShape = FogShape.SPHERE;
	public static float fogStart, fogEnd;

	public static void setShaderFogShape(FogShape shape) { fogShape = shape; }
	public static void setShaderFogStart(float start) { fogStart = start; }
	public static void setShaderFogEnd(float end) { fogEnd = end; }
}
