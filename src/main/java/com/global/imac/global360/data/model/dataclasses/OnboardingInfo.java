package com.global.imac.global360.data.model.dataclasses;

import androidx.annotation.DrawableRes;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One page of the onboarding: its title, picture and text.
 */
@Getter
@AllArgsConstructor
public class OnboardingInfo {
    private String title;
    @DrawableRes
    private int image;
    private String description;
}
