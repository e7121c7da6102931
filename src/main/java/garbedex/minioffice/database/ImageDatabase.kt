/*
 * Room database holding ImageDb rows at schema version 1 and handing out its DAO.
 */
package garbedex.minioffice.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ImageDb::class], version = 1)
abstract class ImageDatabase : RoomDatabase(){

    abstract val imageDAO: ImageDAO

}
