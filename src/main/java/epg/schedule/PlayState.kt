package epg.schedule

/** What the player shows for the programme guide: nothing, the live channel, or a past programme. */
enum class PlayState { PlayNothing, PlayLive, PlayCatchUp }
