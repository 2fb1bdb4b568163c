/*
 * Empty interface that declares no methods and has no implementation here.
 */
package app.data.dao;

public interface TagDao {

}
