// Stand-in for NeoForge's ViewportEvent: the fog of one frame.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.shaders.FogShape;

import net.minecraft.client.Camera;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class ViewportEvent extends Event {
	private final Camera camera;

	protected ViewportEvent(Camera camera) { this.camera = camera; }

	public Camera getCamera() { return camera; }

	public static class ComputeFogColor extends ViewportEvent {
		private float red, green, blue;

		public ComputeFogColor(Camera camera, float red, float green, float blue) { super(camera); this.red = red; this.green = green; this.blue = blue; }

		public float getRed() { return red; }
		public float getGreen() { return green; }
		public float getBlue() { return blue; }
		public void setRed(float red) { this.red = red; }
		public void setGreen(float green) { this.green = green; }
		public void setBlue(float blue) { this.blue = blue; }
	}

	public static class RenderFog extends ViewportEvent implements ICancellableEvent {
		private float nearPlaneDistance, farPlaneDistance;
		private FogShape fogShape;

		public RenderFog(Camera camera, float near, float far, FogShape shape) { super(camera); nearPlaneDistance = near; farPlaneDistance = far; fogShape = shape; }

		public float getNearPlaneDistance() { return nearPlaneDistance; }
		public float getFarPlaneDistance() { return farPlaneDistance; }
		public FogShape getFogShape() { return fogShape; }
		public void setNearPlaneDistance(float distance) { nearPlaneDistance = distance; }
		public void setFarPlaneDistance(float distance) { farPlaneDistance = distance; }
		public void setFogShape(FogShape shape) { fogShape = shape; }
	}
}
