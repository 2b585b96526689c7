package config;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import base.BaseViewModel;

/** The layout a screen or dialog inflates and the view model it gets. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActivityConfig {
    int layout();

    Class<? extends ViewModel> viewModel() default BaseViewModel.class;
}
