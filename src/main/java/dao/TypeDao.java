/*
 * Lists every stored type; AppDatabase seeds when the list is empty.
 */
package dao;

import java.util.List;

import app.model.Type;

public interface TypeDao {
    List<Type> getAll();
}
