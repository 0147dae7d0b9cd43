/*
 * Reads every stored category; AppDatabase returns its implementation.
 */
package dao;

import java.util.List;

import app.model.Category;

public interface CategoryDao {
    List<Category> getAll();
}
