/*
 * Icon text button whose up background is replaced with a repeating dotted nine-patch from the
 * resource provider.
 */
package com.sybeno.tkl.ui.commons;

import com.sybeno.tkl.ui.assets.ResourceProvider;

public class DottedIconTextButton extends IconTextButton
{
	private ResourceProvider resourceProvider;

	public DottedIconTextButton(final String label, final IconTextButtonStyle style, final ButtonLayout layout, float iconSize, ResourceProvider resourceProvider)
	{
		super(label, style, layout, iconSize);

		this.resourceProvider = resourceProvider;

		// Assigns to the passed style object itself, after the super constructor has already
		// received that style.
		style.up = this.resourceProvider.getRepeatingNinepatchDrawable("tkl-ui/button-dotted.9.png");
	}
}
