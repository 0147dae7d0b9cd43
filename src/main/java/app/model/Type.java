/*
 * Describes a transaction type by id, internal name and display name. Lombok's @Data generates
 * accessors.
 */
package app.model;

import lombok.Data;

@Data
public class Type {

    public int Id;
    public String name;
    public String displayName;

    public Type(int id, String name, String displayName) {
        this.Id = id;
        this.name = name;
        this.displayName = displayName;
    }
}
