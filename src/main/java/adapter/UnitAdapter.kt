package adapter

/**
 * The unit list of the course screen: each unit a group, its lessons the children.
 */
typealias UnitAdapter = lesson.adapter.LessonExpandableAdapter
