package epg.schedule

/** Which day of the programme guide a list shows, against today. */
enum class DayType { Before, Today, After }
