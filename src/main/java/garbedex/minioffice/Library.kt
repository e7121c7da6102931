/*
 * Builds the fixed menu of 77 entries, each pairing a drawable with a string resource, then tags
 * each entry with a raw file name from its position and flips the list so the last-added entry
 * comes first. All of it happens in init, so every new Library instance rebuilds and re-tags its
 * own list.
 */
package garbedex.minioffice

class Library {
    /**
     * Public and mutable, so any holder of this Library can reorder or change the entries that
     * later readers see.
     */
    val listMenu: MutableList<Pojo> = mutableListOf()

    /**
     * The order of adds matters: the naming loop below derives each rawFileName from the position
     * here, before the reversal.
     */
    init {
        listMenu.add(Pojo(R.drawable.menu01, R.string.ideas01))
        listMenu.add(Pojo(R.drawable.menu02, R.string.ideas02))
        listMenu.add(Pojo(R.drawable.menu03, R.string.ideas03))
        listMenu.add(Pojo(R.drawable.menu04, R.string.ideas04))
        listMenu.add(Pojo(R.drawable.menu05, R.string.ideas05))
        listMenu.add(Pojo(R.drawable.menu06, R.string.ideas06))
        listMenu.add(Pojo(R.drawable.menu07, R.string.ideas07))
        listMenu.add(Pojo(R.drawable.menu08, R.string.ideas08))
        listMenu.add(Pojo(R.drawable.menu09, R.string.ideas09))
        listMenu.add(Pojo(R.drawable.menu10, R.string.ideas10))
        listMenu.add(Pojo(R.drawable.menu11, R.string.ideas11))
        listMenu.add(Pojo(R.drawable.menu12, R.string.ideas12))
        listMenu.add(Pojo(R.drawable.menu13, R.string.ideas13))
        listMenu.add(Pojo(R.drawable.menu14, R.string.ideas14))
        listMenu.add(Pojo(R.drawable.menu15, R.string.ideas15))
        listMenu.add(Pojo(R.drawable.menu16, R.string.ideas16))
        listMenu.add(Pojo(R.drawable.menu17, R.string.ideas17))
        listMenu.add(Pojo(R.drawable.menu18, R.string.ideas18))
        listMenu.add(Pojo(R.drawable.menu19, R.string.ideas19))
        listMenu.add(Pojo(R.drawable.menu20, R.string.ideas20))
        listMenu.add(Pojo(R.drawable.menu21, R.string.ideas21))
        listMenu.add(Pojo(R.drawable.menu22, R.string.ideas22))
        listMenu.add(Pojo(R.drawable.menu23, R.string.ideas23))
        listMenu.add(Pojo(R.drawable.menu24, R.string.ideas24))
        listMenu.add(Pojo(R.drawable.menu25, R.string.ideas25))
        listMenu.add(Pojo(R.drawable.menu26, R.string.ideas26))
        listMenu.add(Pojo(R.drawable.menu27, R.string.ideas27))
        listMenu.add(Pojo(R.drawable.menu28, R.string.ideas28))
        listMenu.add(Pojo(R.drawable.menu29, R.string.ideas29))
        listMenu.add(Pojo(R.drawable.menu30, R.string.ideas30))
        listMenu.add(Pojo(R.drawable.menu31, R.string.ideas31))
        listMenu.add(Pojo(R.drawable.menu32, R.string.ideas32))
        listMenu.add(Pojo(R.drawable.menu33, R.string.ideas33))
        listMenu.add(Pojo(R.drawable.menu34, R.string.ideas34))
        listMenu.add(Pojo(R.drawable.menu35, R.string.ideas35))
        listMenu.add(Pojo(R.drawable.menu36, R.string.ideas36))
        listMenu.add(Pojo(R.drawable.menu37, R.string.ideas37))
        listMenu.add(Pojo(R.drawable.menu38, R.string.ideas38))
        listMenu.add(Pojo(R.drawable.menu39, R.string.ideas39))
        listMenu.add(Pojo(R.drawable.menu40, R.string.ideas40))
        listMenu.add(Pojo(R.drawable.menu41, R.string.ideas41))
        listMenu.add(Pojo(R.drawable.menu42, R.string.ideas42))
        listMenu.add(Pojo(R.drawable.menu43, R.string.ideas43))
        listMenu.add(Pojo(R.drawable.menu44, R.string.ideas44))
        listMenu.add(Pojo(R.drawable.menu45, R.string.ideas45))
        listMenu.add(Pojo(R.drawable.menu46, R.string.ideas46))
        listMenu.add(Pojo(R.drawable.menu47, R.string.ideas47))
        listMenu.add(Pojo(R.drawable.menu48, R.string.ideas48))
        listMenu.add(Pojo(R.drawable.menu49, R.string.ideas49))
        listMenu.add(Pojo(R.drawable.menu50, R.string.ideas50))
        listMenu.add(Pojo(R.drawable.menu51, R.string.ideas51))
        listMenu.add(Pojo(R.drawable.menu52, R.string.ideas52))
        listMenu.add(Pojo(R.drawable.menu53, R.string.ideas53))
        listMenu.add(Pojo(R.drawable.menu54, R.string.ideas54))
        listMenu.add(Pojo(R.drawable.menu55, R.string.ideas55))
        listMenu.add(Pojo(R.drawable.menu56, R.string.ideas56))
        listMenu.add(Pojo(R.drawable.menu57, R.string.ideas57))
        listMenu.add(Pojo(R.drawable.menu58, R.string.ideas58))
        listMenu.add(Pojo(R.drawable.menu59, R.string.ideas59))
        listMenu.add(Pojo(R.drawable.menu60, R.string.ideas60))
        listMenu.add(Pojo(R.drawable.menu61, R.string.ideas61))
        listMenu.add(Pojo(R.drawable.menu62, R.string.ideas62))
        listMenu.add(Pojo(R.drawable.menu63, R.string.ideas63))
        listMenu.add(Pojo(R.drawable.menu64, R.string.ideas64))
        listMenu.add(Pojo(R.drawable.menu65, R.string.ideas65))
        listMenu.add(Pojo(R.drawable.menu66, R.string.ideas66))
        listMenu.add(Pojo(R.drawable.menu67, R.string.ideas67))
        listMenu.add(Pojo(R.drawable.menu68, R.string.ideas68))
        listMenu.add(Pojo(R.drawable.menu69, R.string.ideas69))
        listMenu.add(Pojo(R.drawable.menu70, R.string.ideas70))
        listMenu.add(Pojo(R.drawable.menu71, R.string.ideas71))
        listMenu.add(Pojo(R.drawable.menu72, R.string.ideas72))
        listMenu.add(Pojo(R.drawable.menu73, R.string.ideas73))
        listMenu.add(Pojo(R.drawable.menu74, R.string.ideas74))
        listMenu.add(Pojo(R.drawable.menu75, R.string.ideas75))
        listMenu.add(Pojo(R.drawable.menu76, R.string.ideas76))
        listMenu.add(Pojo(R.drawable.menu77, R.string.ideas77))

        // Names follow the original order counting from 1: the entry at index 0 (menu01) gets "b1"
        // and the entry at index 76 (menu77) gets "b77". Inserting an entry in the middle shifts
        // the name of every entry after it, so each drawable and string would then be matched with
        // a different raw file.
        listMenu.forEachIndexed { index, pojo -> pojo.rawFileName = "b" + (index + 1) }

        // Runs after naming, so names stay tied to the original order: after the reversal index 0
        // holds menu77 with "b77" and index 76 holds menu01 with "b1". Swapping these two steps
        // would give menu77 the name "b1".
        listMenu.reverse()
    }
}
