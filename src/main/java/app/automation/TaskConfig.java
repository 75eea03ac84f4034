/*
 * Holds one task's settings as public fields with matching accessors. Nothing is validated or
 * defaulted, so unset strings, tags and params stay null and enabled stays false.
 */
package app.automation;

import java.util.List;

import org.json.JSONObject;

public class TaskConfig {
    public String name;
    public boolean enabled;
    public List<String> tags;
    public String category;
    public String host;
    public String path;
    public String version;
    public JSONObject params;

    /**
     * 任务名称
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 标签
     */
    public void setTags(List<String> tags) {
        // Stores the caller's list itself, so later changes to that list show through getTags.
        this.tags = tags;
    }

    /**
     * 任务参数
     */
    public void setParams(JSONObject params) {
        // The JSONObject is also kept by reference, so edits made through getParams change this
        // task's params.
        this.params = params;
    }

    /**
     * 任务是否启用
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public JSONObject getParams() {
        return params;
    }

    /**
     * 任务类型
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    /**
     * 任务接口域名
     */
    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    /**
     * 任务接口 path
     */
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public List<String> getTags() {
        return tags;
    }
}
