/*
 * Checks that a new app start enqueues the account, user and location refresh workers, that each
 * of them succeeds and writes the server's current names into Room and the terminal provider, and
 * that a logout removes all three. The test seeds Room with stale rows for a supervisor's
 * terminal, then calls app.onCreate(). It builds each enqueued work with run() through the app's
 * own worker factory and runs it once, without waiting for WorkManager. It then checks the
 * database and the terminal provider, and logs out through LaunchActivity's login controller.
 */
package com.valnotix.wagebase.worker

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.cynovio.core.model.PublicAuthToken
import com.cynovio.core.model.User
import com.valnotix.wagebase.AppTestSupport
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.LaunchActivity
import com.valnotix.wagebase.TerminalTestSupport.enqueued
import com.valnotix.wagebase.TerminalTestSupport.terminalToken
import com.valnotix.wagebase.account.AccountImpl
import com.valnotix.wagebase.db.AccountEntity
import com.valnotix.wagebase.db.LocationEntity
import com.valnotix.wagebase.db.TerminalEntity
import com.valnotix.wagebase.db.UserEntity
import com.valnotix.wagebase.locations.LocationVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The account, user and location refresh workers. */
@RunWith(RobolectricTestRunner::class)
class RefreshWorkersTest {

    /**
     * One name per worker, looked up with enqueued(); the run loop and the final wait both go
     * through this list.
     */
    private val names = listOf("accountWorker", "userWorker", "locationWorker")

    @Test
    fun theStartEnqueuesTheWorkersWhichRefreshRoomAndTheTerminalAndLogoutStopsThem() {
        AppTestSupport.server()
        // a terminal set up by Sue's login, with names that have since changed on the server
        val token = terminalToken("sue.supervisor@example.com", "Supervise1", 10001)
        // Susan, Old Bakery and Old Bakery Shop are the stale values that the assertions below
        // expect to have been replaced.
        val user = User().apply { id = 10001; accountId = 101; firstName = "Susan"; role = User.Role.SUPERVISOR }
        val location = LocationVM(id = 201, name = "Old Bakery Shop", address = "", latitude = null,
            longitude = null, sort = 0, deleted = false, color = 0, radius = 0.0)
        val dao = app.wagebaseDB.wagebaseDao()
        runBlocking {
            dao.insertUser(UserEntity(user))
            dao.insertAccount(AccountEntity(AccountImpl.InvalidAccountVM(id = 101, company = "Old Bakery")))
            dao.insertLocation(LocationEntity(location))
            dao.insertTerminalEntity(TerminalEntity(10001, 101, 201, PublicAuthToken(token)))
        }
        // Runs only after the inserts, so the start meets the terminal and the stale rows already
        // in Room.
        app.onCreate() // the next start of the app process

        for (name in names) {
            // single() fails the test if a name has no enqueued work or more than one.
            val work = enqueued(name).single()
            assertEquals(ListenableWorker.Result.success(), run(work))
        }
        runBlocking {
            // Room must hold the refreshed values after the workers run.
            assertEquals("Riverside Bakery", dao.getAccount(101)!!.toAccount().company)
            assertEquals("Sue", dao.getUser(10001)!!.toUser().firstName)
            assertEquals("Main Street Bakery", dao.getLocation(201)!!.toLocationVM().name)
        }
        // The terminal provider must give the same refreshed values as Room.
        with(app.terminalProvider) {
            assertEquals("Riverside Bakery", getCurrentAccount()!!.company)
            assertEquals("Sue", getTerminalUser()!!.firstName)
            assertEquals("Main Street Bakery", getTerminalLocation()!!.name)
        }

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).create().get()
        launch.loginController.logout()
        // Polls until enqueued() is empty for every name, instead of checking once right after
        // logout().
        AppTestSupport.await("workers stopped") { names.all { enqueued(it).isEmpty() } }
    }

    /** Runs the enqueued work once, built by the app's own worker factory as WorkManager builds it. */
    private fun run(work: WorkInfo): ListenableWorker.Result {
        val manager = WorkManagerImpl.getInstance(app)
        val config = app.workManagerConfiguration
        val className = runBlocking(Dispatchers.IO) { // Room's rule: not on the main thread
            // The worker class name comes from the WorkSpec row stored for the work id; !! fails
            // the test if no row exists.
            manager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.workerClassName
        }
        // Built by hand with empty input Data and the work's own id, tags and run attempt count,
        // using WorkManager's own executors, database and processor.
        val params = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(),
            work.runAttemptCount, config.executor, manager.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(manager.workDatabase, manager.workTaskExecutor),
            WorkForegroundUpdater(manager.workDatabase, manager.processor, manager.workTaskExecutor))
        // The cast fails the test if the factory gives null or a worker that is not a
        // CoroutineWorker.
        val worker = config.workerFactory.createWorker(app, className, params) as CoroutineWorker
        // doWork() is called directly, with no scheduling, constraints or retries, and its result
        // goes back to the caller's assertion.
        return runBlocking { worker.doWork() }
    }
}
