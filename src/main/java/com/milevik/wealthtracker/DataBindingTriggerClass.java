/*
 * Declares an empty class whose only content is the @BindingBuildInfo annotation.
 */
package com.milevik.wealthtracker;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass { }
