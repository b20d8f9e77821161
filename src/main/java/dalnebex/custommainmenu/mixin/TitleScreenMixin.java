/*
 * Hooks the vanilla title screen so that, while the loader is active, init swaps in the configured
 * widgets and render is replaced by TitleLayout.render. Exceptions from either hook go to
 * failSafeFromScreen instead of propagating.
 */
package dalnebex.custommainmenu.mixin;

import java.util.List;

import dalnebex.custommainmenu.config.MenuConfigLoader;
import dalnebex.custommainmenu.gui.TitleLayout;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = TitleScreen.class, priority = 2000)
public abstract class TitleScreenMixin extends Screen {
	protected TitleScreenMixin(Component title) {
		super(title);
	}

	@Inject(method = "init", at = @At("TAIL"))
	private void custommainmenu$replaceWidgets(CallbackInfo ci) {
		try {
			custommainmenu$applyLayout();
		} catch (Exception exception) {
			MenuConfigLoader.failSafeFromScreen(exception);
		}
	}

	/**
	 * The vanilla render is cancelled only after TitleLayout.render returns; if that call throws,
	 * ci stays uncancelled and vanilla rendering runs. The Runnable calls Screen's render, so
	 * widgets draw without the vanilla title content.
	 */
	@Inject(method = "render", at = @At("HEAD"), cancellable = true)
	private void custommainmenu$renderCustom(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
		if (!MenuConfigLoader.isActive()) {
			return;
		}

		try {
			TitleLayout.render(this, guiGraphics, mouseX, mouseY, partialTick, () -> super.m_88315_(guiGraphics, mouseX, mouseY, partialTick));
			ci.cancel();
		} catch (Exception exception) {
			MenuConfigLoader.failSafeFromScreen(exception);
		}
	}

	/**
	 * A HEAD cancel skips TAIL injections, so this error overlay shows only on frames where the
	 * custom render did not cancel.
	 */
	@Inject(method = "render", at = @At("TAIL"))
	private void custommainmenu$renderError(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
		TitleLayout.renderError(this, guiGraphics);
	}

	@Unique
	private void custommainmenu$applyLayout() {
		if (!MenuConfigLoader.isActive()) {
			return;
		}

		m_169413_();
		List<AbstractWidget> widgets = TitleLayout.createWidgets(this, MenuConfigLoader.get());

		for (AbstractWidget widget : widgets) {
			m_142416_(widget);
		}

		// An empty list skips the call, because get(0) would throw.
		if (!widgets.isEmpty()) {
			m_264313_(widgets.get(0));
		}
	}
}
