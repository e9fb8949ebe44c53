package com.chenenyu.router;

import com.chenenyu.router.template.ParamInjector;
import com.chenenyu.router.template.RouteTable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the router library (not served here), with only the members the app calls: route tables map a
 * path to a screen, build(path) starts a request, injectParams(target) runs the target's
 * "X$$Router$$ParamInjector" class, found by name.
 */
public final class Router {
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    private Router() {
    }

    public static void addRouteTable(RouteTable table) {
        table.handle(ROUTES);
    }

    public static IRouter build(String path) {
        return new IRouter(path, ROUTES.get(path));
    }

    public static void injectParams(Object target) {
        try {
            Class<?> injector = Class.forName(target.getClass().getName() + "$$Router$$ParamInjector");
            ((ParamInjector) injector.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            // a screen without an injector has nothing to inject
        }
    }
}
