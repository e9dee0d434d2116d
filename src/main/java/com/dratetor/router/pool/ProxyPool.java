/*
 * Keeps SDK-wide state in one instance: the host Context, the ProjectInfo parsed from the
 * project_settings.json asset, and string values the game passes in. init must run first. Until it
 * does, getContext and getProjectInfo return null, and isPreStatus and getString dereference those
 * fields. The SDK values sit in a ConcurrentHashMap and feed getRoleInfo. The pool also hands out
 * a predicate that accepts titled service components and a function that returns each component
 * unchanged.
 */
package com.dratetor.router.pool;

import android.content.Context;

import bjm.fastjson.JSON;

import com.dratetor.event.function.Function;
import com.dratetor.event.function.Predicate;
import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.internal.Debugger;
import com.dratetor.router.model.ProjectInfo;
import com.dratetor.router.model.RoleInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SDK 全局数据：上下文、项目配置与游戏传入的 SDK 值
 */
public class ProxyPool {
    public static final String SETTINGS_ASSET = "project_settings.json";
    private static final ProxyPool INSTANCE = new ProxyPool();

    private Context context;
    private ProjectInfo projectInfo;
    private final Map<String, String> sdkValues = new ConcurrentHashMap<>();

    public static ProxyPool getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the context and reads the settings asset once.
     */
    public void init(Context context) {
        this.context = context;
        // The asset is read fully into memory in 4 KB chunks and decoded as UTF-8 before parsing.
        // Try-with-resources closes the stream even when parsing throws.
        try (InputStream in = context.getAssets().open(SETTINGS_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            projectInfo = new ProjectInfo(JSON.parseObject(out.toString("UTF-8")));
        } catch (Exception e) {
            Debugger.i("read " + SETTINGS_ASSET + " failed: " + e);
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    public void setSDKValue(String key, String value) {
        // ConcurrentHashMap rejects a null key or value with NullPointerException. A repeated key
        // overwrites the earlier value.
        sdkValues.put(key, value);
    }

    public RoleInfo getRoleInfo() {
        // A key not yet set through setSDKValue reaches RoleInfo as null.
        return new RoleInfo(sdkValues.get("roleName"), sdkValues.get("serverName"));
    }

    public boolean isPreStatus() {
        return "1".equals(projectInfo.getPreStatus());
    }

    /**
     * 读取当前语言的字符串资源 language_name，如 cn_exit_title
     */
    public String getString(String name) {
        // The name is the language prefix, an underscore and the given name; language "cn" with
        // "exit_title" looks up cn_exit_title. When no such string exists, getIdentifier returns 0
        // and getString then throws Resources.NotFoundException.
        int id = context.getResources().getIdentifier(projectInfo.getLanguage() + "_" + name, "string", context.getPackageName());
        return context.getString(id);
    }

    /**
     * 只保留已登记名称的组件
     */
    public Predicate<ServiceComponent> getPredicate() {
        return new Predicate<ServiceComponent>() {
            @Override
            public boolean apply(ServiceComponent serviceComponent) {
                // ComponentPool.register sets the title, so a component passes once it has been
                // registered under a non-null title.
                return serviceComponent.getTitle() != null;
            }
        };
    }

    /**
     * 默认的组件映射：原样交给 onCreate
     */
    public Function<ServiceComponent, ServiceComponent> getDefaultComponentFlowMap() {
        return new Function<ServiceComponent, ServiceComponent>() {
            @Override
            public ServiceComponent apply(ServiceComponent serviceComponent) {
                return serviceComponent;
            }
        };
    }
}
