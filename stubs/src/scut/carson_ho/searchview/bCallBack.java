// Stand-in for the SearchView library (scut.carson_ho.searchview), which no registry serves.
// HlSercherActivity only stores a bCallBack and calls nothing on it.
package scut.carson_ho.searchview;

public interface bCallBack {
}
