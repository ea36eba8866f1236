/*
 * Records a deferred request as plain data: a method string such as GET or POST, a path and a
 * parameter map. The constructors set the method and, optionally, the parameters. setPath returns
 * the task, so building it and giving it a path can be one chained expression.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A request queued to run in the background: its HTTP method, path on the app's server and
 * parameters.
 */
public class BackgroundRequestTaskBean implements Serializable {
    public Long id;
    public String methodType;
    public String path;
    /**
     * HashMap itself is Serializable, but serialising the task only succeeds when every value put
     * into this map is Serializable too.
     */
    public HashMap<String, Object> params;

    public BackgroundRequestTaskBean() {
    }

    public BackgroundRequestTaskBean(String methodType) {
        this.methodType = methodType;
    }

    public BackgroundRequestTaskBean(String methodType, HashMap<String, Object> params) {
        this.methodType = methodType;
        this.params = params;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMethodType() {
        return methodType;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returning this allows new BackgroundRequestTaskBean(method, params).setPath(path) to yield a
     * complete task in one expression.
     */
    public BackgroundRequestTaskBean setPath(String path) {
        this.path = path;
        return this;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}
