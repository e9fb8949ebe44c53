package com.chenenyu.router.template;

import java.util.Map;

/**
 * Stand-in for the router library's route table type (the library is not served here): fills in the screen class
 * for each route path.
 */
public interface RouteTable {
    void handle(Map<String, Class<?>> map);
}
