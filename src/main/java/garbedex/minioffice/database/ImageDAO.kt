/*
 * Room access to the Favorites table, with removal and lookup matched by rawFileName. The list
 * comes back as a Flow that emits again whenever the table changes.
 */
package garbedex.minioffice.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ImageDAO {

    @Query("SELECT * FROM Favorites")
    fun getAllFavorites(): Flow<List<ImageDb>>

    /**
     * A conflicting row is replaced, and the new row ID is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFavorite(imageDb: ImageDb): Long

    @Query("DELETE FROM Favorites WHERE rawFileName = :rawFileName")
    suspend fun remove(rawFileName: String)

    @Query("SELECT EXISTS(SELECT 1 FROM Favorites WHERE rawFileName = :rawFileName)")
    suspend fun checkAvailability(rawFileName: String): Boolean

}
