package tv.mola.app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

import tv.mola.app.core.model.AppParamsDataModel
import tv.mola.app.core.model.MovieHubModel
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.ScreenState

internal suspend fun CategoryScreenViewModel.loadCategoryScreen(
    scope: CoroutineScope,
    card: CardModel,
    auth: String,
    classementModel: List<AppParamsDataModel>?
) {
    val multiCategoryList = arrayListOf<PlaylistModel>()
    val bannerList = arrayListOf<BannerModel>()
    // hubAsync replaces the element with the loaded hub data
    val movieHubData = Ref.ObjectRef<MovieHubModel>()
    movieHubData.element = MovieHubModel()
    val playlistLoaded = Ref.BooleanRef()
    // The three loads run concurrently and each catches its own failures, so awaitAll does not
    // throw. A failed playlist load has posted ERROR, and the fields below are then not set.
    listOf(
        scope.async {
            bannerAsync(
                card,
                bannerList
            )
        },
        scope.async {
            playlistLoaded.element = playlistAsync(
                scope,
                card,
                auth,
                classementModel.orEmpty(),
                multiCategoryList
            )
        },
        scope.async {
            hubAsync(card)?.let { movieHubData.element = it }
        },
    ).awaitAll()
    if (!playlistLoaded.element) return
    // Fields are replaced only after every load finishes, so readers never see a partly filled
    // list.
    this.multiCategoryList = multiCategoryList
    this.bannerList = bannerList
    this.movieHubData = movieHubData.element

    // single categories
    singleCategoryList = singleCategoryList.filter { it.visibility == 1 }
    _screenStatus.postValue(ScreenState.READY)
}
