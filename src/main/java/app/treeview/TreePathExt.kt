package app.treeview

import renmero.treeview.model.TreePath

/** This folder node and every node inside it (the folder search matches any of their names). */
fun TreePath.getAllSubPaths(): List<TreePath> = subtree()
