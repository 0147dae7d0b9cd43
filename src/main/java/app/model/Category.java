/*
 * Describes one category with an id, an internal name, a display name, an icon id and a Type.
 * Lombok's @Data adds accessors, equality and toString.
 */
package app.model;

import lombok.Data;

@Data
public class Category {
    public int id;
    public String name;
    public String displayName;
    public int iconId;
    public Type type;

    public Category(int id, String name, String displayName, int iconId, Type type) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.iconId = iconId;
        this.type = type;
    }
}
