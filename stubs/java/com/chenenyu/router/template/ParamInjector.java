package com.chenenyu.router.template;

/**
 * Stand-in for the router library's parameter injector type (the library is not served here): sets a screen's
 * fields from its intent's extras. The app's X$$Router$$ParamInjector classes implement it.
 */
public interface ParamInjector {
    void inject(Object obj);
}
