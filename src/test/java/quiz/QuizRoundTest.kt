/*
 * Runs the quiz over a Scarlet WebSocket, with the view model, repository, service and lifecycle
 * registry all taken from vm(). In both tests the connection opens only after the shared
 * LifecycleRegistry moves to Started. A listener on an IO coroutine subscribes first, so the open
 * event or auth result is not missed. A 10 s timeout bounds each wait.
 */
package quiz

import com.tinder.scarlet.LifecycleState
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.websocket.WebSocketEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import support.TvAppTest
import tv.mola.app.core.scarlet.WsQuizRepository
import tv.mola.app.core.service.QuizService
import tv.mola.app.molaquiz.viewmodel.QuizQuestionScreenViewModel

/** The quiz screen's round, through the view model Koin hands out, over the stand-in's quiz socket. */
class QuizRoundTest : TvAppTest() {

    @Test
    fun runningQuizAsksItsQuestionAndAnswersTheViewersPickWithTheRightAnswer() {
        signIn()
        val quiz = vm<QuizQuestionScreenViewModel>()
        quiz.start(72)
        // The socket opens once the screen listens, and the opened connection is authenticated as QuizService does.
        val socket = vm<WsQuizRepository>()
        runBlocking {
            val opened = async(Dispatchers.IO) {
                withTimeout(10_000) { socket.observeWebSocketEvent().filterIsInstance<WebSocketEvent.OnConnectionOpened<*>>().first() }
            }
            // Gives the listener time to start collecting before the lifecycle change emits; if
            // the event came first, first() would wait until the timeout.
            delay(300)
            vm<LifecycleRegistry>().onNext(LifecycleState.Started)
            opened.await()
        }
        socket.connect()
        quiz.quizState.await { it == QuizQuestionScreenViewModel.STATE_QUESTION_START }
        val question = quiz.nextQuestion!!
        assertEquals("How many players does each side have on the pitch at kick-off?", question.description)
        assertEquals(listOf("9", "10", "11"), question.answers.map { it.description })
        // The first answer is a wrong pick.
        quiz.submitAnswer(72, question.id, question.answers[0].id)
        // The reply still names the right answer, the third one.
        assertEquals(question.answers[2].id, quiz.correctId.await())
        quiz.quizState.await { it == QuizQuestionScreenViewModel.STATE_QUESTION_END }
    }

    @Test
    fun quizServiceAuthenticatesTheViewerOnceTheSocketOpens() {
        signIn()
        val service = vm<QuizService>()
        runBlocking {
            val auth = async(Dispatchers.IO) { withTimeout(10_000) { service.wsAuthState.first() } }
            service.start()
            delay(300)
            vm<LifecycleRegistry>().onNext(LifecycleState.Started)
            assertEquals(QuizService.WsAuthState.SUCCESS, auth.await())
        }
    }
}
